/*
 * Checks the Facebook app events the helper logs. Per-player events carry the device UUID, which
 * is the same across a second launch. The static slide event carries no UUID. The stub logs
 * parameters sorted by key, so each expected line lists its keys alphabetically.
 */
package org.pelvevik.sdk.facebook;

import static org.junit.Assert.assertEquals;

import com.yzwl.hoop.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvevik.tools.DeviceUuidFactory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookAppEventsHelperTest {
    /**
     * Keeps only event lines and drops the activateApp and newLogger lines that each launch logs.
     */
    private static List<String> loggedEvents() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsLogger")) {
            if (item.msg.startsWith("logEvent ")) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void eventsCarryTheDeviceUuidOnEveryLaunch() {
        UnityPlayerActivity first = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The factory reads back the UUID that the first launch stored in SharedPreferences, so it
        // matches what the helper sends.
        String uuid = DeviceUuidFactory.getInstance(first).getDeviceUuid().toString();
        FacebookAppEventsHelper.getInstance().logStart_gameEvent(3);
        // 0.456 appears as progress=45, so the helper drops the fraction of 45.6 instead of
        // rounding it up.
        FacebookAppEventsHelper.getInstance().logLevel_failedEvent(3, 0.456f);
        FacebookAppEventsHelper.logMain_SlideBeginEvent(3, 2, 5, 900, 40);

        // A second launch must reuse the stored UUID rather than make a new one.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // true is sent as isOn=1.
        FacebookAppEventsHelper.getInstance().logSound_setEvent(true);

        assertEquals(Arrays.asList(
                "logEvent start_game curLevel=3 uuid=" + uuid,
                "logEvent level_failed curLevel=3 progress=45 uuid=" + uuid,
                "logEvent Main_SlideBegin Firepower=5 Gold=900 Level=3 OfflineIncome=40 Speed=2",
                "logEvent sound_set isOn=1 uuid=" + uuid), loggedEvents());
    }
}
