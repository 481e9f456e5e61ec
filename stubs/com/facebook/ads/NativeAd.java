// Stand-in for Facebook Audience Network's NativeAd: the ad service is not rebuilt. Its load
// answers as AdLoad says.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoad.answer(this, placementId, listener);
    }

    public void destroy() {
        Log.i("NativeAd", "destroy " + placementId);
    }
}
