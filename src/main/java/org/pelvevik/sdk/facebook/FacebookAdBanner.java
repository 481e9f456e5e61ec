/*
 * Manages one Facebook Audience Network banner in the 90-high size for the Unity activity and
 * reports load results through FacebookAudienceHelper. init must come before loadAdView. Each load
 * replaces any previous AdView, and the listener callbacks act only for the current view, so a
 * late callback from a replaced view is ignored. A loaded banner stays invisible until show, and
 * both show and hide post their work to the UI thread.
 */
package org.pelvevik.sdk.facebook;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.yzwl.hoop.UnityPlayerActivity;

public class FacebookAdBanner implements AdListener {
    private static final String TAG = FacebookAdBanner.class.getSimpleName();

    @Nullable
    private AdView bannerAdView;
    private String placementId = "";
    private UnityPlayerActivity act;
    public FacebookAdBanner() {
    }

    public void init(UnityPlayerActivity _act, String _placementId) {
        act = _act;
        placementId = _placementId;
    }

    public void loadAdView() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _loadAdView();
            }
        });
    }
    /**
     * Destroying the old view before creating a new one means repeated loads leave only one live
     * banner; the new view is not added to the layout here, only by show.
     */
    private void _loadAdView() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        bannerAdView = new AdView(act, placementId, AdSize.BANNER_HEIGHT_90);
        bannerAdView.setAdListener(this);
        bannerAdView.loadAd();
    }

    private void setLabel(String status) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Identity check drops errors reported for any view other than the current one.
        if (ad != bannerAdView)
            return;
        Log.d(TAG, "facebook banner Ad failed to load: " + adError.getErrorMessage());
        // Parameters travel as one comma-separated text, here false and 1; the success path below
        // sends true and 0 under the same function name.
        FacebookAudienceHelper.getInstance().CallCSharpFunc("OnBannerAdLoaded", "false, 1");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Same identity check as onError, so only the latest request can report success.
        if (ad != bannerAdView) {
            return;
        }
        // keep the banner hidden until show() is called
        bannerAdView.setVisibility(View.INVISIBLE);
        FacebookAudienceHelper.getInstance().CallCSharpFunc("OnBannerAdLoaded", "true, 0");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

    public void show() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is attached only once, at the bottom with match_parent sizes.
                // Every call, the first included, sets it visible.
                if (bannerAdView.getParent() == null) {
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    frameLayoutParams.gravity = Gravity.BOTTOM;
                    act.addContentView(bannerAdView, frameLayoutParams);
                }
                bannerAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hide() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A banner that show never attached has no parent and is left unchanged.
                if (bannerAdView.getParent() != null)
                    bannerAdView.setVisibility(View.INVISIBLE);
            }
        });
    }
}
