/*
 * Crop screen: reuses PsActivity and replaces the effect with a centred square cut.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.graphics.Bitmap;

public class PsCropActivity extends PsActivity {
    public static final Companion Companion = new Companion(PsCropActivity.class);

    @Override
    protected String title() {
        return "裁剪";
    }

    /**
     * Cuts the centred square.
     */
    @Override
    protected Bitmap effect(Bitmap b) {
        // Example: a 400x300 bitmap gives s=300 and offset (50,0), keeping columns 50 to 349.
        int w = b.getWidth(), h = b.getHeight(), s = Math.min(w, h);
        return Bitmap.createBitmap(b, (w - s) / 2, (h - s) / 2, s, s);
    }
}
