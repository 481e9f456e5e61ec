// Stand-in for Facebook Audience Network's NativeAdView: the ad service is not rebuilt. render
// gives a plain solid view of the type's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        private final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(255, 152, 0));
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (type.heightDp * density)));
        return view;
    }
}
