// Stand-in for the IronSource mediation SDK: the ad service is not rebuilt. It logs each call and
// what it was given.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource {
    private static final String TAG = "IronSource";

    public static void init(Activity activity, String appKey) {
        Log.i(TAG, "init " + activity.getClass().getName() + " appKey=" + appKey);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getClass().getName());
    }
}
