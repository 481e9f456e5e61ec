// Stand-in for Facebook Audience Network's AudienceNetworkAds: the ad service is not rebuilt. It
// logs the call.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize " + context.getClass().getName());
    }
}
