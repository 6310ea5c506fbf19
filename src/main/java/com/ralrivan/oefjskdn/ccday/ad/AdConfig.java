/*
 * Static holder for ad settings: fixed ids for the ad SDK, the analytics key and each ad
 * placement, switch flags, and a version per store. AdManager.loadExpressAd and
 * AdActivity.showInterstitial skip loading while isAdClosed is true. isChannelAdEnabled compares
 * the running versionName with the version recorded for this build's channel.
 */
package com.ralrivan.oefjskdn.ccday.ad;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralrivan.oefjskdn.ccday.App;

import java.util.HashMap;
import java.util.Map;

import ysyp.leying.ccdy.R;

/**
 * Ad settings: the fixed ids of this app's ad places and what the remote config switched.
 */
public class AdConfig {
    /**
     * The ad SDK's app id, passed into TTAdConfig by AdManager.init.
     */
    public static final String appId = "5401234";
    public static final String umengAppKey = "64e0d8366507f827e499f16d";
    /**
     * The three placement ids below are used by AdActivity.showInterstitial, AdFragment.bindFeed
     * and AdActivity.loadBannerAd, in that order.
     */
    public static final String interstitialCodeId = "952301234";
    public static final String feedCodeId = "952301235";
    public static final String bannerCodeId = "952301236";

    /**
     * While true, AdManager and AdActivity load no ads, and feed and banner slots are hidden.
     */
    public static boolean isAdClosed;
    public static boolean showSplash;
    public static int adMode;

    private static String appName;
    /** The version each store is reviewing, by store name. */
    private static final Map<String, String> storeVersions = new HashMap<>();

    public static String getConfigKey() {
        return "ysyp_ccdy";
    }

    public static String getSplashCodeId() {
        return "887401234";
    }

    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * Each setter records a version under one store key; isChannelAdEnabled finds it only if the
     * key equals the channel string resource, and a later call for the same store replaces the
     * earlier value.
     */
    public static void setHuawei(String version) {
        storeVersions.put("huawei", version);
    }

    public static void setVivo(String version) {
        storeVersions.put("vivo", version);
    }

    public static void setXiaomi(String version) {
        storeVersions.put("xiaomi", version);
    }

    public static void setOppo(String version) {
        storeVersions.put("oppo", version);
    }

    public static void setThree(String version) {
        storeVersions.put("three", version);
    }

    /**
     * Ads of this build's store are off while that store's value equals the running version.
     */
    public static boolean isChannelAdEnabled() {
        Context context = App.getContext();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read, ads count as enabled.
            return true;
        }
        // A store with no recorded version yields null, and equalsIgnoreCase(null) is false, so
        // ads stay enabled; e.g. channel vivo with setVivo("2.1") and versionName "2.1" returns
        // false.
        return !version.equalsIgnoreCase(storeVersions.get(context.getString(R.string.channel)));
    }
}
