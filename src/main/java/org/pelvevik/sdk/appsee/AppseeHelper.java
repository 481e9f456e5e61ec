/*
 * Singleton helper that starts the Appsee library in Init once the base class has stored the
 * activity, and overrides onResume and onPause with empty bodies so both do nothing here.
 */
package org.pelvevik.sdk.appsee;

import com.appsee.Appsee;
import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.tools.SdkHelperCSharp;

public class AppseeHelper extends SdkHelperCSharp {
    private static AppseeHelper _instance = null;
    public static AppseeHelper getInstance() {
        if ( _instance == null ) {
            _instance = new AppseeHelper();
        }
        return _instance;
    }

    @Override
    public void Init(UnityPlayerActivity act) {
        super.Init(act);
        Appsee.start();
    }

    @Override
    public void onResume() {}


    @Override
    public void onPause() {
    }
}
