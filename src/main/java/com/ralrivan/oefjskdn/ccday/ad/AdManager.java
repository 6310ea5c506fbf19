/*
 * Wraps the ad SDK. init starts it with the app id, the app name and the user's personalised-ads
 * choice, and isInitialized and getTTAdManager expose its state. loadExpressAd fills a frame with
 * one express ad. Loads here and in AdActivity check isInitialized first, so nothing is requested
 * until init has succeeded.
 */
package com.ralrivan.oefjskdn.ccday.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralrivan.oefjskdn.ccday.App;
import com.ralrivan.oefjskdn.ccday.activity.SetPersonalizedActivity;

import java.util.List;

import ysyp.leying.ccdy.R;

public class AdManager {
    /**
     * Starts the ad SDK with the user's choice on personalised ads.
     */
    public static void init(TTAdSdk.Callback callback) {
        Context context = App.getContext();
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .appName(context.getString(R.string.app_name))
                .personalized(SetPersonalizedActivity.isPersonalized(context))
                .build();
        // The callback receives the start-up outcome; until it succeeds, isInitialized is false
        // and loadExpressAd hides its slot.
        TTAdSdk.init(context, config, callback);
    }

    public static boolean isInitialized() {
        return TTAdSdk.isInitSuccess();
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Loads a feed or banner ad into box; without ads, or when none loads, hide is hidden.
     */
    static void loadExpressAd(Activity activity, String codeId, FrameLayout box, View hide) {
        // Skipping also hides the slot, so closed ads or an SDK that has not started leave no
        // empty frame.
        if (AdConfig.isAdClosed || !isInitialized()) {
            hide.setVisibility(View.GONE);
            return;
        }
        // Asks for an ad as wide as the screen in dp; e.g. 1080 px at density 3 gives 360.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(AdScreenUtil.getScreenWidthDp(activity), 0)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        getTTAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                hide.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result is handled like a load error, so the slot is hidden.
                if (ads.isEmpty()) {
                    onError(0, "empty");
                    return;
                }
                // Clearing first keeps a reloaded ad from stacking on one added by an earlier
                // call.
                box.removeAllViews();
                box.addView(ads.get(0).getExpressAdView());
                // Only the first ad is used, and it is rendered after its view is in the box.
                ads.get(0).render();
            }
        });
    }
}
