// Stand-in for Facebook Audience Network's AdSettings: the ad service is not rebuilt. It logs the
// call.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
        Log.i("AdSettings", "addTestDevice " + deviceIdHash);
    }
}
