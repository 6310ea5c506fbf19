/*
 * Filter screen: reuses PsActivity and replaces the effect with a greyscale redraw through a
 * colour-matrix paint.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PsFilterActivity extends PsActivity {
    public static final Companion Companion = new Companion(PsFilterActivity.class);

    @Override
    protected String title() {
        return "滤镜";
    }

    /**
     * Draws the picture in grey.
     */
    @Override
    protected Bitmap effect(Bitmap b) {
        // Draws into a new ARGB_8888 bitmap, so the source is left unchanged and need not be
        // mutable.
        Bitmap out = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel's colour to a grey of matching brightness and keeps its
        // alpha.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(b, 0, 0, paint);
        return out;
    }
}
