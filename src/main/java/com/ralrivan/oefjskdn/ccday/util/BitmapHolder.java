package com.ralrivan.oefjskdn.ccday.util;

import android.graphics.Bitmap;

/**
 * Carries a picture to MattingActivity.
 */
public class BitmapHolder {
    public static Bitmap bitmap;
}
