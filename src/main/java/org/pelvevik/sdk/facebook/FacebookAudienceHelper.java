/*
 * Connects the Facebook Audience Network SDK to the game. Init initializes the SDK for the
 * activity and registers a test device. A later start call from the game side builds one bottom
 * banner and two native slots, one for the failed page and one for the exit page, and starts their
 * loads. Static entry points route show and hide requests to the singleton and pick a native slot
 * by its name. The banner and the slots report load results back through this singleton's
 * CallCSharpFunc.
 */
package org.pelvevik.sdk.facebook;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.tools.SdkHelperCSharp;

/**
 * Owns the bottom banner and the two native ad slots. The banner and the slots are created in
 * startFromCSharp, not in Init, so show and hide calls before that do nothing because of the null
 * checks.
 */
public class FacebookAudienceHelper extends SdkHelperCSharp {
    private static FacebookAudienceHelper _instance = null;
    public static FacebookAudienceHelper getInstance() {
        if ( _instance == null ) {
            _instance = new FacebookAudienceHelper();
        }
        return _instance;
    }

    /**
     * These two strings serve both as the slot names that tag outgoing messages and as the keys
     * nativeAdShow and nativeAdHide compare against.
     */
    private static final String AD_FB_NATIVE_FAILED_PAGE = "FAIL_NATIVE";
    private static final String AD_FB_NATIVE_EXIT_PAGE = "EXIT_NATIVE";
    private static final String VIDEO_PLACEMENT_ID = "YOUR_VIDEO_PLACEMENT_ID";
    private static final String BOTTOM_BANNER_PLACEMENT_ID = "YOUR_BOTTOM_BANNER_PLACEMENT_ID";
    private static final String EXIT_NATIVE_PLACEMENT_ID = "YOUR_EXIT_NATIVE_PLACEMENT_ID";
    private static final String FAIL_NATIVE_PLACEMENT_ID = "YOUR_FAIL_NATIVE_PLACEMENT_ID";

    private static final String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

    /**
     * Null until startFromCSharp; each later start assigns new objects to all three fields.
     */
    private FacebookAdBanner bannerAd;
    private FacebookAdNative failedNativeAd;
    private FacebookAdNative exitNativeAd;

    @Override
    public void Init(UnityPlayerActivity act) {
        super.Init(act);
        AudienceNetworkAds.initialize(mAct);
        // Registered on every Init, so the SDK treats ad requests from that device as test
        // requests.
        AdSettings.addTestDevice(TEST_DEVICE_ID);
    }

    private void bannerAdInit() {
        bannerAd = new FacebookAdBanner();
        bannerAd.init(mAct, BOTTOM_BANNER_PLACEMENT_ID);
        bannerAd.loadAdView();
    }
    public void _bannerShow() {
        if (bannerAd != null) {
            bannerAd.show();
        }
    }

    public void _bannerHide() {
        if (bannerAd != null) {
            bannerAd.hide();
        }
    }

    public static void bannerAdShow() {
        FacebookAudienceHelper.getInstance()._bannerShow();
    }

    public static void bannerAdHide() {
        FacebookAudienceHelper.getInstance()._bannerHide();
    }

    /**
     * An adName that matches neither slot name is ignored; a null adName throws
     * NullPointerException, because equals is called on it.
     */
    public static void nativeAdShow(String adName) {
        if (adName.equals(AD_FB_NATIVE_FAILED_PAGE)) {
            FacebookAudienceHelper.getInstance().nativeFailedPageShow();
        }
        else if (adName.equals(AD_FB_NATIVE_EXIT_PAGE)) {
            FacebookAudienceHelper.getInstance().nativeExitPageShow();
        }
    }

    /**
     * Hiding a native slot also makes that slot request a new ad, as FacebookAdNative._hide does.
     */
    public static void nativeAdHide(String adName) {
        if (adName.equals(AD_FB_NATIVE_FAILED_PAGE)) {
            FacebookAudienceHelper.getInstance().nativeFailedPageHide();
        }
        else if (adName.equals(AD_FB_NATIVE_EXIT_PAGE)) {
            FacebookAudienceHelper.getInstance().nativeExitPageHide();
        }
    }

    private void nativeFailedPageInit() {
        failedNativeAd = new FacebookAdNative();
        failedNativeAd.init(AD_FB_NATIVE_FAILED_PAGE, mAct, FAIL_NATIVE_PLACEMENT_ID);
        failedNativeAd.loadAdView();
    }
    private void nativeFailedPageShow() {
        if (failedNativeAd != null) {
            failedNativeAd.show();
        }
    }

    private void nativeFailedPageHide(){
        if (failedNativeAd != null) {
            failedNativeAd.hide();
        }
    }
    private void nativeExitPageInit() {
        exitNativeAd = new FacebookAdNative();
        exitNativeAd.init(AD_FB_NATIVE_EXIT_PAGE, mAct, EXIT_NATIVE_PLACEMENT_ID);
        exitNativeAd.loadAdView();
    }
    private void nativeExitPageShow() {
        if (exitNativeAd != null) {
            exitNativeAd.show();
        }
    }

    private void nativeExitPageHide(){
        if (exitNativeAd != null) {
            exitNativeAd.hide();
        }
    }

    private void videoInit() {
    }

    /**
     * Empty overrides, so the resume and pause calls that SdkManager forwards do nothing for this
     * helper.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Only the two native slots are asked to release their ads here; each null check skips a
        // slot that was never started.
        if (failedNativeAd != null) {
            failedNativeAd.onDestroy();
        }
        if (exitNativeAd != null) {
            exitNativeAd.onDestroy();
        }
    }

    /**
     * Each call creates the banner and both native slots again and starts their loads.
     */
    @Override
    public void startFromCSharp(String vars) {
        super.startFromCSharp(vars);
        pl("FacebookAudienceHelper:startFromJS: " + APP_ID + "," + vars);
        bannerAdInit();
        nativeFailedPageInit();
        nativeExitPageInit();
    }
    /**
     * Static form for the game side; it forwards the raw vars text to the singleton's
     * startFromCSharp.
     */
    public static void StartFromCSharp(String vars) {

        getInstance().startFromCSharp(vars);
    }
}
