package com.ralrivan.oefjskdn.ccday.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ralrivan.oefjskdn.ccday.base.BaseActivity;

/**
 * A screen whose actions first pass the interstitial step (onPostInitEdit, then onPostInit).
 */
public abstract class AdActivity extends BaseActivity {
    /** When the last interstitial showed, and when the last one was asked for (ms). */
    public static long adShowTime, adLoadTime;
    /** Set by the launcher on each cold start. */
    public static boolean isColdStart;
    /** Least time between two interstitials (ms). */
    public static int adInterval = 60 * 1000;

    protected Context context;
    protected Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        activity = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows an interstitial when ads are on and adInterval has passed since the last one, then
     * runs next whether it showed, failed or was skipped.
     */
    static void showInterstitial(Activity activity, Runnable next) {
        long now = System.currentTimeMillis();
        if (AdConfig.isAdClosed || !AdManager.isInitialized() || now - adShowTime < adInterval) {
            next.run();
            return;
        }
        adLoadTime = now;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.interstitialCodeId).setAdLoadType(TTAdLoadType.LOAD).build();
        AdManager.getTTAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                next.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
                adShowTime = System.currentTimeMillis();
                next.run();
            }
        });
    }

    protected void onPostInitEdit() {
        showInterstitial(this, this::onPostInit);
    }

    protected void onPostInit() {
    }

    protected void loadBannerAd(FrameLayout bannerView, ViewGroup container) {
        AdManager.loadExpressAd(this, AdConfig.bannerCodeId, bannerView, container);
    }

    public void showErrorTip(View view, String message) {
        showTip(QMUITipDialog.Builder.ICON_TYPE_FAIL, message, view);
    }

    public void showNormalTip(String message) {
        showTip(QMUITipDialog.Builder.ICON_TYPE_INFO, message, getWindow().getDecorView());
    }

    private void showTip(int iconType, String message, View view) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(message).create();
        dialog.show();
        view.postDelayed(dialog::dismiss, 1500);
    }
}
