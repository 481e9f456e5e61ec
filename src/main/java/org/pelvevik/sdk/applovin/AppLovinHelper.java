/*
 * Singleton helper that, after the base class stores the activity, starts the AppLovin SDK and
 * records user consent as granted; it overrides no other callback, so the rest keep base class
 * behavior.
 */
package org.pelvevik.sdk.applovin;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.tools.SdkHelperCSharp;

public class AppLovinHelper extends SdkHelperCSharp {
    private static AppLovinHelper _instance = null;
    public static AppLovinHelper getInstance() {
        if ( _instance == null ) {
            _instance = new AppLovinHelper();
        }
        return _instance;
    }

    @Override
    public void Init(UnityPlayerActivity act) {
        super.Init(act);

        AppLovinSdk.initializeSdk(mAct);
        AppLovinPrivacySettings.setHasUserConsent(true, mAct);
    }
}
