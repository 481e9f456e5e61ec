// Part of the Audience Network stand-in: answers a load later on the main looper, as a network
// answer would come. A non-empty placement id loads; an empty one fails.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

class AdLoad {
    static void answer(final Ad ad, final String placementId, final AdListener listener) {
        Log.i(ad.getClass().getSimpleName(), "loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(ad, new AdError("No fill: empty placement id"));
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
