// Stand-in for a splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/**
 * Has fewer methods than the SDK's interface.
 */
public interface CSJSplashAd {
    void showSplashView(ViewGroup container);
    void setSplashAdListener(SplashAdListener l);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
