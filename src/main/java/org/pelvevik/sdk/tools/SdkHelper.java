package org.pelvevik.sdk.tools;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.SdkManager;

/**
 * Base of every helper that SdkManager forwards the activity's callbacks to. Init keeps the
 * activity; the callbacks do nothing unless a helper overrides them.
 */
public class SdkHelper {
    private static final String TAG = "SdkHelper";
    protected UnityPlayerActivity mAct;

    public void Init(UnityPlayerActivity act) {
        mAct = act;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    protected void pl(String msg) {
        if (SdkManager.debugMode) {
            Log.d(TAG, msg);
        }
    }
}
