package org.pelvevik.sdk;

import static org.junit.Assert.assertEquals;

import com.yzwl.hoop.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvevik.sdk.appsee.AppseeHelper;
import org.pelvevik.sdk.ironsource.IronSourceHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** AppseeHelper and IronSourceHelper are not in SdkManager's list: a caller starts them. */
@RunWith(RobolectricTestRunner.class)
public class CallerStartedHelpersTest {
    @Test
    public void appseeStartsAndIgnoresResumeAndPause() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Init is called by hand because the activity's own setup does not reach this helper.
        AppseeHelper.getInstance().Init(activity);
        AppseeHelper.getInstance().onResume();
        AppseeHelper.getInstance().onPause();

        // Only the start line is logged, so this helper does nothing on resume or pause.
        assertEquals(Arrays.asList("start"), LogLines.of("Appsee"));
    }

    @Test
    public void ironSourceStartsResumesAndPausesWithTheActivity() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        IronSourceHelper.getInstance().Init(activity);
        IronSourceHelper.getInstance().onResume();
        IronSourceHelper.getInstance().onPause();

        String name = UnityPlayerActivity.class.getName();
        // The expected key is empty, so the helper passes an empty app key to IronSource.init.
        assertEquals(Arrays.asList("init " + name + " appKey=", "onResume " + name, "onPause " + name),
                LogLines.of("IronSource"));
    }
}
