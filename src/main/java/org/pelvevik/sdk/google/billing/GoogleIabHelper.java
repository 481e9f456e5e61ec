/*
 * Keeps one lazily built GoogleIabHelper that adds nothing to SdkHelperCSharp; the first
 * getInstance call creates it.
 */
package org.pelvevik.sdk.google.billing;

import org.pelvevik.sdk.tools.SdkHelperCSharp;

public class GoogleIabHelper extends SdkHelperCSharp {
    private static GoogleIabHelper _instance = null;
    public static GoogleIabHelper getInstance() {
        if ( _instance == null ) {
            _instance = new GoogleIabHelper();
        }
        return _instance;
    }
}
