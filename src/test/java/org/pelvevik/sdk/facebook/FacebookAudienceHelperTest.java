/*
 * Drives the Audience Network helper the way the C# side does. It checks the views the helper adds
 * to the activity's content frame and the answers it sends back through UnityPlayer. Loads finish
 * only when the main looper is idled, because the stub ads post their answers there. An empty
 * placement id makes a load fail.
 */
package org.pelvevik.sdk.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.yzwl.hoop.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvevik.sdk.LogLines;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FacebookAudienceHelperTest {
    /**
     * This is the answer for a successful FAIL_NATIVE load. It is expected again after each hide,
     * because hiding reloads the slot.
     */
    private static final String LOADED = "UnitySendMessage AdsRoot.OnNativeAdLoaded('FAIL_NATIVE', true, 0)";

    /**
     * startAds sets this, and later steps use it to reach the activity or to drive its lifecycle.
     */
    private ActivityController<UnityPlayerActivity> controller;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the game's activity and starts the ads as C# does, with their answers in. */
    private ViewGroup startAds() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        FacebookAudienceHelper.StartFromCSharp("AdsRoot");
        // Without this idle no load has answered, and the native containers and answers below
        // would not be there yet.
        idle();
        return controller.get().findViewById(android.R.id.content);
    }

    /** The rendered ad inside the index-th native container (0: FAIL_NATIVE, 1: EXIT_NATIVE). */
    private static View nativeAdView(ViewGroup content, int index) {
        // Counts only LinearLayout children, so other views such as the banner do not shift the
        // index. For children [AdView, LinearLayout A, LinearLayout B], index 1 gives B's first
        // child.
        int seen = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LinearLayout && seen++ == index) {
                return ((LinearLayout) content.getChildAt(i)).getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void startFromCSharpLoadsTheBannerAndBothNativeSlots() {
        startAds();

        // The expected order is banner first, then FAIL_NATIVE, then EXIT_NATIVE, so
        // StartFromCSharp loads them in that order.
        assertEquals(Arrays.asList("UnitySendMessage AdsRoot.OnBannerAdLoaded(true, 0)", LOADED,
                "UnitySendMessage AdsRoot.OnNativeAdLoaded('EXIT_NATIVE', true, 0)"),
                LogLines.of("UnityPlayer"));
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        ViewGroup content = startAds();

        FacebookAudienceHelper.bannerAdShow();
        // The banner is the last child added to the content frame.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals(AdView.class, banner.getClass());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        FacebookAudienceHelper.bannerAdHide();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void nativeAdShowsAndHideLoadsAFreshOne() {
        ViewGroup content = startAds();
        View failed = nativeAdView(content, 0);
        assertEquals(View.INVISIBLE, failed.getVisibility());

        // A name that is not a native slot changes nothing.
        FacebookAudienceHelper.nativeAdShow("BANNER");
        assertEquals(View.INVISIBLE, failed.getVisibility());
        FacebookAudienceHelper.nativeAdShow("FAIL_NATIVE");
        assertEquals(View.VISIBLE, failed.getVisibility());
        // Showing one slot leaves the other slot hidden.
        assertEquals(View.INVISIBLE, nativeAdView(content, 1).getVisibility());

        // Clears earlier answers so that only the reload caused by the hide is counted.
        ShadowLog.clear();
        FacebookAudienceHelper.nativeAdHide("FAIL_NATIVE");
        // The hide takes effect at once; the reload answers only after the idle below.
        assertEquals(View.INVISIBLE, failed.getVisibility());
        idle();
        assertEquals(Arrays.asList(LOADED), LogLines.of("UnityPlayer"));
        View fresh = nativeAdView(content, 0);
        assertEquals(View.INVISIBLE, fresh.getVisibility());
        // The rendered view is replaced by a new one after the reload.
        assertNotSame(failed, fresh);
    }

    @Test
    public void failedLoadsAnswerFalseAndTheNextNativeLoadAsksAfresh() {
        startAds();
        UnityPlayerActivity activity = controller.get();
        ShadowLog.clear();
        FacebookAdBanner banner = new FacebookAdBanner();
        // An empty placement id makes the stub fail the load.
        banner.init(activity, "");
        banner.loadAdView();
        FacebookAdNative failedPage = new FacebookAdNative();
        failedPage.init("FAIL_NATIVE", activity, "");
        failedPage.loadAdView();
        idle();
        // A second load after a failure must ask again rather than reuse the failed ad.
        failedPage.loadAdView();
        idle();

        String failed = "UnitySendMessage AdsRoot.OnNativeAdLoaded('FAIL_NATIVE', false, 0)";
        // A failed banner load answers false with 1 where success gave 0. Each failed native load
        // answers false.
        assertEquals(Arrays.asList("UnitySendMessage AdsRoot.OnBannerAdLoaded(false, 1)", failed, failed),
                LogLines.of("UnityPlayer"));
        // Each failed native load destroys its NativeAd, and the next load logs a new loadAd.
        assertEquals(Arrays.asList("loadAd ", "destroy ", "loadAd ", "destroy "), LogLines.of("NativeAd"));
    }

    @Test
    public void showAndHideBeforeStartFromCSharpDoNothing() throws Exception {
        // Clears the static instance that an earlier test in the same JVM may have set, so the
        // helper looks as if it was never started.
        Field instance = FacebookAudienceHelper.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ViewGroup content = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get()
                .findViewById(android.R.id.content);

        FacebookAudienceHelper.bannerAdShow();
        FacebookAudienceHelper.nativeAdShow("FAIL_NATIVE");
        FacebookAudienceHelper.nativeAdHide("EXIT_NATIVE");
        FacebookAudienceHelper.bannerAdHide();

        // No child at all means that show and hide added no view before StartFromCSharp.
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void activityDestroyDestroysBothNativeAds() {
        startAds();
        ShadowLog.clear();

        controller.pause().stop().destroy();

        // Destroying the activity destroys both native ads, FAIL_NATIVE first, each with the
        // placement id the helper configured.
        assertEquals(Arrays.asList("destroy YOUR_FAIL_NATIVE_PLACEMENT_ID", "destroy YOUR_EXIT_NATIVE_PLACEMENT_ID"),
                LogLines.of("NativeAd"));
    }
}
