// Stand-in for the AppLovin SDK: the ad service is not rebuilt. It logs the call.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
        Log.i("AppLovinSdk", "initializeSdk " + context.getClass().getName());
    }
}
