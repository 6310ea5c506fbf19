// Stand-in for the ad SDK entry point: initialises successfully, serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ok;

    public interface Callback { void success(); void fail(int code, String msg); }

    /**
     * Always succeeds at once; the real SDK can call fail.
     */
    public static void init(Context context, TTAdConfig cfg, Callback cb) {
        config = cfg;
        ok = true;
        if (cb != null) cb.success();
    }

    public static boolean isInitSuccess() { return ok; }
    public static TTAdConfig getConfig() { return config; }
    public static TTAdManager getAdManager() { return new TTAdManager(); }
}
