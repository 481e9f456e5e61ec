// Stand-in for the AppLovin SDK's privacy settings: the ad service is not rebuilt. It logs the
// call.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        Log.i("AppLovinPrivacySettings", "setHasUserConsent " + hasUserConsent);
    }
}
