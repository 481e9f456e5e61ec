/*
 * Runs one scripted session from start to end. It launches the activity, starts the Audience
 * Network ads as the C# side would, and shows and hides the banner and native slots. It then logs
 * a run of game events and one vibration before it tears the activity down. The test asserts
 * nothing.
 */
package com.yzwl.hoop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvevik.sdk.SdkManager;
import org.pelvevik.sdk.facebook.FacebookAppEventsHelper;
import org.pelvevik.sdk.facebook.FacebookAudienceHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android (Robolectric) launches the game's activity, then this plays the game's C#
 * side. Run it with `mvn -B -ntp test -Dtest=GameExample`; the log shows what each call did.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void playOneSession() {
        // Sends every Log call to standard output so the run can be followed in the console.
        ShadowLog.stream = System.out;
        ActivityController<UnityPlayerActivity> game =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        FacebookAudienceHelper.StartFromCSharp("AdsRoot");
        // The stub ads post their load answers to the main looper, so the slots are loaded only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        FacebookAudienceHelper.bannerAdShow();
        FacebookAudienceHelper.nativeAdShow("FAIL_NATIVE");
        FacebookAudienceHelper.nativeAdHide("FAIL_NATIVE");
        // Hiding a native slot starts a fresh load, and this idle lets its answer arrive before
        // the next show.
        shadowOf(Looper.getMainLooper()).idle();
        FacebookAudienceHelper.nativeAdShow("EXIT_NATIVE");
        FacebookAudienceHelper.bannerAdHide();

        FacebookAppEventsHelper events = FacebookAppEventsHelper.getInstance();
        events.logStart_gameEvent(1);
        events.logLevel_failedEvent(1, 0.456f);
        events.logLevel_passEvent(1);
        FacebookAppEventsHelper.logMain_SlideBeginEvent(2, 3, 4, 500, 25);
        // Zero asks for the default length, which UnityPlayerActivityTest shows is 20 ms.
        SdkManager.getInstance().Vibrate(0);

        // Destroying the activity reaches the helpers, which destroy both native ads.
        game.pause().stop().destroy();
    }
}
