package com.yzwl.hoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvevik.sdk.LogLines;
import org.pelvevik.sdk.SdkManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Keeps the log order across several tags and puts the tag in front of each line, so one list
     * can check the order between different SDKs.
     */
    private static List<String> logsOf(List<String> tags) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (tags.contains(item.tag)) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void onCreateStartsEveryListedSdkInListOrder() {
        // Only create() runs here, which shows that onCreate alone starts every SDK in this list.
        Robolectric.buildActivity(UnityPlayerActivity.class).create();

        assertEquals(Arrays.asList(
                "AppEventsLogger: activateApp com.ring.crush.hoop.oceans",
                "AppEventsLogger: newLogger",
                "AudienceNetworkAds: initialize " + UnityPlayerActivity.class.getName(),
                "AdSettings: addTestDevice YOUR_TEST_DEVICE_ID",
                "AppLovinSdk: initializeSdk " + UnityPlayerActivity.class.getName(),
                "AppLovinPrivacySettings: setHasUserConsent true",
                "UMGameAgent: init " + UnityPlayerActivity.class.getName(),
                "MobclickAgent: setScenarioType E_UM_GAME"),
                logsOf(Arrays.asList("AppEventsLogger", "AudienceNetworkAds", "AdSettings",
                        "AppLovinSdk", "AppLovinPrivacySettings", "UMGameAgent", "MobclickAgent")));
    }

    @Test
    public void lifecycleReachesTheHelpers() {
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Clears the resume logged by setup() so that only the steps below are counted.
        ShadowLog.clear();

        // Each lifecycle step must produce exactly one UMGameAgent line, in the same order as the
        // steps.
        controller.pause().resume().pause();

        String agent = "on%s " + UnityPlayerActivity.class.getName();
        assertEquals(Arrays.asList(String.format(agent, "Pause"), String.format(agent, "Resume"),
                String.format(agent, "Pause")), LogLines.of("UMGameAgent"));
    }

    @Test
    public void vibrateUsesTheGivenTimeOrTwentyMilliseconds() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // A time of 0 falls back to 20 ms.
        SdkManager.getInstance().Vibrate(0);
        assertEquals(20, shadowOf(vibrator).getMilliseconds());

        // The lower-case vibrate passes 150 straight through, and the vibrator is still running
        // when it is checked.
        SdkManager.getInstance().vibrate(150);
        assertEquals(150, shadowOf(vibrator).getMilliseconds());
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
