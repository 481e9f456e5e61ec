// Stand-in for Umeng's game agent: the analytics service is not rebuilt. It logs each call and
// what it was given.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }
}
