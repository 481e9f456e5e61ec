/*
 * Fans activity lifecycle and result callbacks from the Unity player activity out to a fixed array
 * of SDK helper singletons, and offers a vibration call. Init must run first. It stores the
 * activity, fetches the vibrator service, builds the helper array and calls each helper's Init.
 * Before that the array is null and the count is zero, so every forwarding method loops zero times
 * and does nothing. Each forwarding method walks the array by index and passes its arguments on
 * unchanged.
 */
package org.pelvevik.sdk;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.applovin.AppLovinHelper;
import org.pelvevik.sdk.facebook.FacebookAppEventsHelper;
import org.pelvevik.sdk.facebook.FacebookAudienceHelper;
import org.pelvevik.sdk.google.ads.GoogleAdmobHelper;
import org.pelvevik.sdk.google.billing.GoogleIabHelper;
import org.pelvevik.sdk.tools.SdkHelper;
import org.pelvevik.sdk.umeng.UmengHelper;

public class SdkManager {
    private static SdkManager _instance = null;
    public final static boolean debugMode = true;
    protected UnityPlayerActivity mAct;
    /**
     * Creates the manager lazily on the first call and returns that same instance on every later
     * call.
     */
    public static SdkManager getInstance() {
        if ( _instance == null ) {
            _instance = new SdkManager();
        }
        return _instance;
    }

    private SdkHelper[] sdkHelpers;
    /**
     * Set only by Init to sdkHelpers.length and zero until then, which is what lets the lifecycle
     * methods run harmlessly before initialization.
     */
    private int sdkHelperCount;

    public void Init(UnityPlayerActivity act) {
        mAct = act;

        // getSystemService can return null when the device offers no vibrator service; vibrate
        // checks for that before use.
        mVib = (Vibrator) (mAct.getSystemService(Service.VIBRATOR_SERVICE));

        // This order is the order in which Init and every forwarded callback reach the helpers.
        sdkHelpers = new SdkHelper[]{
                FacebookAppEventsHelper.getInstance(),
                FacebookAudienceHelper.getInstance(),
                AppLovinHelper.getInstance(),
                GoogleIabHelper.getInstance(),
                GoogleAdmobHelper.getInstance(),
                UmengHelper.getInstance()
        };
        // With the six helpers listed, the count is 6; the forwarding methods rely on this cached
        // count alone, never on the array length.
        sdkHelperCount = sdkHelpers.length;
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                // Every helper receives the same activity; if one Init throws, the helpers after
                // it in the array are never initialized.
                sdkHelpers[i].Init(mAct);
            }
        }
    }

    public void onResume() {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onResume();
            }
        }
    }

    public void onPause() {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onPause();
            }
        }
    }

    public void onDestroy() {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onDestroy();
            }
        }
    }

    /**
     * Every helper sees every activity result, because request codes are not filtered here;
     * helpers are left to ignore codes they did not start.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onNewIntent(Intent intent){
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onNewIntent(intent);
            }
        }
    }

    public void onRestart() {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onRestart();
            }
        }
    }

    public void onStop() {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onStop();
            }
        }
    }

    public void onBackPressed() {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onBackPressed();
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onConfigurationChanged(newConfig);
            }
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onRestoreInstanceState(savedInstanceState);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onSaveInstanceState(outState);
            }
        }
    }

    public void onStart() {
        if ( sdkHelperCount > 0 ) {
            for (int i = 0; i < sdkHelperCount; i++) {
                sdkHelpers[i].onStart();
            }
        }
    }

    /**
     * Key events are accepted here but not forwarded to any helper.
     */
    public void onKeyUp(int keyCode, KeyEvent msg) {
    }

    public void onKeyDown(int keyCode, KeyEvent msg) {
    }

    Vibrator mVib;
    /**
     * Example: vibrate(0) and vibrate(-5) both become a 20 ms pulse, while vibrate(150) runs for
     * 150 ms; with no vibrator service the call returns without effect.
     */
    public void vibrate(int t) {
        if (mVib == null) {
            return;
        }
        // non-positive durations fall back to a short default pulse
        if ( t <= 0) {
            t = 20;
        }
        mVib.vibrate(t);
    }

    /**
     * Goes through the singleton rather than this, so it reaches the instance whose vibrator Init
     * fetched.
     */
    public void Vibrate(int t) {
        SdkManager.getInstance().vibrate(t);
    }
}
