/*
 * Screen-size helpers read from the current display metrics; pixel widths become dp by dividing by
 * density.
 */
package com.ralrivan.oefjskdn.ccday.ad;

import android.content.Context;

public class AdScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    /**
     * Example: 1080 px at density 2.75 gives about 392.7 dp.
     */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
