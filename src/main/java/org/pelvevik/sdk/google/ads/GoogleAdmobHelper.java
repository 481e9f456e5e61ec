/*
 * Keeps one lazily built GoogleAdmobHelper that adds nothing to SdkHelperCSharp; the first
 * getInstance call creates it.
 */
package org.pelvevik.sdk.google.ads;

import org.pelvevik.sdk.tools.SdkHelperCSharp;

public class GoogleAdmobHelper extends SdkHelperCSharp {
    private static GoogleAdmobHelper _instance = null;
    public static GoogleAdmobHelper getInstance() {
        if ( _instance == null ) {
            _instance = new GoogleAdmobHelper();
        }
        return _instance;
    }
}
