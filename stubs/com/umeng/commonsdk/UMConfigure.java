// Stand-in for the analytics setup: only remembers that it was initialised.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean init;

    public static void init(Context c, String appKey, String channel, int deviceType, String pushSecret) { init = true; }
    public static boolean isInit() { return init; }
}
