/*
 * Drives one named native ad slot. It requests a Facebook NativeAd, renders it into a 300-high
 * template view inside a container inflated from the native_ad layout, and keeps that view
 * invisible until show. Each load result is tagged with the slot name and passed to
 * FacebookAudienceHelper. init must precede loadAdView. The fields nativeAd, adView and
 * adContainer are shared state: _loadAdView creates the ad and container, onAdLoaded fills adView,
 * clearAd empties both, and hide clears the ad and requests a new one.
 */
package org.pelvevik.sdk.facebook;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.ring.crush.hoop.oceans.R;
import com.yzwl.hoop.UnityPlayerActivity;

public class FacebookAdNative implements NativeAdListener {
    private static final String TAG = "FacebookAdNative";
    private static final String AD_FMT_TYPE = "CAROUSEL_IMG_SQUARE_APP_INSTALL";
    /**
     * Slot name that CallCSharpFunc places first in every message it sends.
     */
    private String adName = "fbNative";

    @Nullable
    private LinearLayout adContainer;
    @Nullable
    private NativeAd nativeAd;

    @Nullable
    private View adView;
    @Nullable
    private AdChoicesView adChoicesView;
    private int originalScreenOrientationFlag;
    private String placementId = "";
    private UnityPlayerActivity act;

    public FacebookAdNative() {
    }
    public void init(String _adName, UnityPlayerActivity _act, String _placementId) {
        if (adName != null && !adName.equals("")) {
            adName = _adName;
        }
        act = _act;
        placementId = _placementId;
    }

    /**
     * Removes the rendered view from the container and destroys the ad, but leaves the container
     * attached; afterwards nativeAd is null, so the next _loadAdView issues a new request.
     */
    private void clearAd() {
        if (adView != null) {
            adContainer.removeView(adView);
            adView = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
    /**
     * Clearing first is required, because _loadAdView requests only while nativeAd is null;
     * without clearAd the old ad would be kept.
     */
    private void reloadView() {
        clearAd();
        loadAdView();
    }

    public void loadAdView() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _loadAdView();
            }
        });
    }
    /**
     * Must run on the UI thread. A new request is made only when no NativeAd exists. The container
     * is inflated and attached once, at the bottom centre with wrap_content sizes.
     */
    private void _loadAdView() {
        if (nativeAd == null) {
            nativeAd = new NativeAd(act, placementId);
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        }
        if (adContainer == null) {
            // Inflated with no parent, so the layout's own root parameters are ignored and the
            // FrameLayout parameters below decide placement.
            adContainer = (LinearLayout) act.getLayoutInflater().inflate(R.layout.native_ad, null);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            frameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            act.addContentView(adContainer, frameLayoutParams);
        }
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Any error reported to this listener clears the current ad, so nativeAd becomes null and
        // only a later loadAdView starts a fresh request.
        Log.d(TAG, "facebook native Ad failed to load: " + adError.getErrorMessage());
        CallCSharpFunc("OnNativeAdLoaded", "false, 0");
        clearAd();
    }


    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        if (nativeAd != ad) {
            return;
        }
        Log.d(TAG, "onMediaDownloaded");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Results for an ad that clearAd has already replaced are ignored.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }

        // render can return null; then no success message is sent and adView stays null, so show
        // and hide do nothing for this load.
        adView = NativeAdView.render(act, nativeAd, NativeAdView.Type.HEIGHT_300);
        if (adView != null) {
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            frameLayoutParams.gravity = Gravity.BOTTOM;
            adView.setVisibility(View.INVISIBLE);
            adContainer.addView(adView);
            CallCSharpFunc("OnNativeAdLoaded", "true, 0");
        }
    }

    public void show() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _show();
            }
        });
    }
    public void _show() {
        // Needs a view that onAdLoaded has put into the container; before that a show request is
        // dropped without effect.
        if (adView != null && adView.getParent() != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }
    public void hide() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _hide();
            }
        });
    }

    // hiding drops the current ad and immediately requests a fresh one
    public void _hide() {
        // The parent check means hide before any successful load neither hides nor triggers a
        // reload.
        if (adView != null && adView.getParent() != null) {
            adView.setVisibility(View.INVISIBLE);
            reloadView();
        }
    }


    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }


    /**
     * Puts the slot name in single quotes ahead of the parameters: with adName FAIL_NATIVE and
     * params true, 0 the text sent is 'FAIL_NATIVE', true, 0. With null or empty params, only the
     * bare name FAIL_NATIVE is sent, unquoted.
     */
    public void CallCSharpFunc(String funcName, String params) {
        String sendParams = adName;
        if (params != null && !params.equals("")) {
            sendParams = String.format("'%s', %s", adName, params);
        }
        FacebookAudienceHelper.getInstance().CallCSharpFunc(funcName, sendParams);
    }
}
