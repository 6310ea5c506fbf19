// Stand-in ad loader: every load fails with 20001 "no ad", posted to the main looper.
package com.bytedance.sdk.openadsdk;

import android.os.*;
import java.util.List;

public class TTAdNative {
    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /**
     * The slot and the timeout are ignored. The SDK instead requests an ad and honours the
     * timeout.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeoutMs) {
        post(() -> l.onSplashLoadFail(new CSJAdError(20001, "no ad")));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) { post(() -> l.onError(20001, "no ad")); }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) { post(() -> l.onError(20001, "no ad")); }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError e);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError e);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
