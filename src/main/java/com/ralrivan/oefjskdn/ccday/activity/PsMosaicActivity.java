/*
 * Mosaic screen: reuses PsActivity and replaces the effect with block pixelation.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.graphics.Bitmap;

public class PsMosaicActivity extends PsActivity {
    public static final Companion Companion = new Companion(PsMosaicActivity.class);

    @Override
    protected String title() {
        return "马赛克";
    }

    /**
     * Fills each square block with the colour of its top-left pixel.
     */
    @Override
    protected Bitmap effect(Bitmap b) {
        // Block side is one sixteenth of the longer side, at least 2; e.g. 800x600 gives s=50, and
        // 20x10 gives 2.
        int w = b.getWidth(), h = b.getHeight(), s = Math.max(2, Math.max(w, h) / 16);
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Working in place is sound because each block's top-left pixel maps to itself and
                // keeps its colour until the others in the block have copied it.
                px[y * w + x] = px[(y - y % s) * w + x - x % s];
            }
        }
        Bitmap out = b.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
