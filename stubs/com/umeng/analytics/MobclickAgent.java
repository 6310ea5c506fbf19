// Stand-in for the analytics agent: no-op.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void onResume(Context c) { }
    public static void onPause(Context c) { }
    public static void setPageCollectionMode(PageMode m) { }
}
