// Stand-in for Facebook Audience Network's banner AdView: the ad service is not rebuilt. It is a
// plain solid view, and its load answers as AdLoad says.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.rgb(66, 103, 178));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoad.answer(this, placementId, listener);
    }

    public void destroy() {
        Log.i("AdView", "destroy " + placementId);
    }
}
