/*
 * Logs named game analytics events through the Facebook AppEventsLogger. Init must run before any
 * log method. It reads a device UUID as text, activates app event tracking for the application and
 * creates the logger that every log method uses. Each log method builds a fresh Bundle and logs
 * one event; all but the slide-begin event carry the device UUID, and booleans are sent as the
 * integers 1 and 0. Only the slide-begin event has a static entry point, and it routes through the
 * singleton.
 */
package org.pelvevik.sdk.facebook;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.tools.SdkHelperCSharp;
import org.pelvevik.tools.DeviceUuidFactory;

public class FacebookAppEventsHelper extends SdkHelperCSharp {
    private static FacebookAppEventsHelper _instance = null;
    public static FacebookAppEventsHelper getInstance() {
        if ( _instance == null ) {
            _instance = new FacebookAppEventsHelper();
        }
        return _instance;
    }


    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    private String uuid;
    /**
     * Created in Init; every log method dereferences it, so calling one before Init throws a
     * NullPointerException.
     */
    private AppEventsLogger logger;
    @Override
    public void Init(UnityPlayerActivity act) {
        super.Init(act);
        // Converted to text once here and reused by every event, so all events from this process
        // carry the same uuid value.
        uuid = DeviceUuidFactory.getInstance(mAct).getDeviceUuid().toString();

        // Activation is given the Application, while the logger below is created from the
        // activity.
        AppEventsLogger.activateApp(mAct.getApplication());
        logger = AppEventsLogger.newLogger(mAct);

    }
    /**
     * Static form, so callers need no instance; it forwards to the singleton, which must already
     * have run Init.
     */
    public static void logMain_SlideBeginEvent(int level, int speed, int firepower, int gold, int offlineIncome) {
        getInstance()._logMain_SlideBeginEvent(level, speed, firepower, gold, offlineIncome);
    }
    /**
     * The five values go as integer parameters under capitalized keys and, unlike every other
     * event here, without the uuid.
     */
    public void _logMain_SlideBeginEvent(int level, int speed, int firepower, int gold, int offlineIncome) {
        Bundle params = new Bundle();
        params.putInt("Level", level);
        params.putInt("Speed", speed);
        params.putInt("Firepower", firepower);
        params.putInt("Gold", gold);
        params.putInt("OfflineIncome", offlineIncome);
        logger.logEvent("Main_SlideBegin", params);
    }

    public void logSettingEvent() {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        logger.logEvent("Setting", params);
    }

    public void logSound_setEvent(boolean isOn) {
        // putInt stores the flag, so true is sent as 1 and false as 0; the music and vibrate
        // setters below use the same encoding.
        int value = 0;
        if (isOn) {
            value = 1;
        }

        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("isOn", value);
        logger.logEvent("sound_set", params);
    }

    public void logMusic_setEvent(boolean isOn) {
        int value = 0;
        if (isOn) {
            value = 1;
        }

        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("isOn", value);
        logger.logEvent("music_set", params);
    }


    public void logVibrate_setEvent(boolean isOn) {
        int value = 0;
        if (isOn) {
            value = 1;
        }

        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("isOn", value);
        logger.logEvent("vibrate_set", params);
    }


    /**
     * heading passes through unchanged under the key heading; logSkin_unlockEvent sends the same
     * shape under the event name Skin_unlock.
     */
    public void logSkin_setEvent(int heading) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("heading", heading);
        logger.logEvent("skin_set", params);
    }

    public void logSkin_unlockEvent(int heading) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("heading", heading);
        logger.logEvent("Skin_unlock", params);
    }

    public void logNo_adEvent() {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        logger.logEvent("No_ad", params);
    }

    public void logGift_clickEvent(boolean isSuccessed) {

        // isSuccessed uses the same encoding: true becomes 1, false becomes 0.
        int value = 0;
        if (isSuccessed) {
            value = 1;
        }

        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("isSuccessed", value);
        logger.logEvent("Gift_click", params);
    }

    /**
     * start_game and the level events that follow share one shape, uuid plus curLevel;
     * level_failed adds a progress value.
     */
    public void logStart_gameEvent(int curLevel) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("curLevel", curLevel);
        logger.logEvent("start_game", params);
    }


    public void logLevel_failedEvent(int curLevel, float progress) {
        // progress is reported as a whole percentage
        int _progress = (int)(progress * 100.0f);
        // Example: progress 0.375 becomes 37, since the cast truncates toward zero; 1.0 gives 100,
        // and values above 1 exceed 100 because nothing clamps them.
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("curLevel", curLevel);
        params.putInt("progress", _progress);
        logger.logEvent("level_failed", params);
    }

    public void logLevel_passEvent(int curLevel) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("curLevel", curLevel);
        logger.logEvent("level_pass", params);
    }

    public void logPass_continueEvent(int curLevel) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("curLevel", curLevel);
        logger.logEvent("pass_continue", params);
    }

    public void logFailed_continueEvent(int curLevel) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("curLevel", curLevel);
        logger.logEvent("failed_continue", params);
    }

    public void logFailed_resurreEvent(int curLevel) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("curLevel", curLevel);
        logger.logEvent("failed_resurre", params);
    }
    /**
     * Like the other level-numbered events, Shield carries only uuid and curLevel.
     */
    public void logShieldEvent(int curLevel) {
        Bundle params = new Bundle();
        params.putString("uuid", uuid);
        params.putInt("curLevel", curLevel);
        logger.logEvent("Shield", params);
    }
}
