/*
 * Passes each lifecycle, result, intent, configuration, saved-state and key callback of the game's
 * activity to the single SdkManager instance, which relays it to the SDK helpers. Most callbacks
 * let the framework run first and then tell the SDKs. onDestroy and the two key callbacks tell the
 * SDKs first. No state is kept here; all of it sits behind SdkManager.getInstance().
 */
package com.yzwl.hoop;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import org.pelvevik.sdk.SdkManager;

/**
 * The game's activity: it starts the SDKs in onCreate and forwards each lifecycle call to
 * SdkManager. Unity's own view is not made here.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so any helper that keeps the activity in Init gets one the
        // framework has already set up.
        SdkManager.getInstance().Init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SdkManager.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkManager.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkManager.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        // The SDKs are told before super.onDestroy, so they can still release their ads and views
        // while the activity is intact.
        SdkManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SdkManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SdkManager.getInstance().onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SdkManager.getInstance().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SdkManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SdkManager.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SdkManager.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The value returned by the SdkManager call is not used here; only the framework's answer
        // decides whether the key counts as handled.
        SdkManager.getInstance().onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        SdkManager.getInstance().onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }
}
