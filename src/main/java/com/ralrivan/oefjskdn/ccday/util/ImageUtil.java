/*
 * Decodes an image file at reduced size in three steps: it reads only the bounds, picks a sample
 * size, then decodes for real with that size.
 */
package com.ralrivan.oefjskdn.ccday.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtil {
    /**
     * Decodes path with a power-of-two inSampleSize so the result fits within maxWidth x maxHeight.
     */
    public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Bounds below 1 are raised to 1 so that the doubling loop always ends.
        maxWidth = Math.max(1, maxWidth);
        maxHeight = Math.max(1, maxHeight);
        int size = 1;
        // Ceiling division keeps the check strict. For 4000x3000 into 1080x1920, sizes 1 and 2 are
        // still too wide, and the loop stops at 4, which gives 1000x750.
        while ((options.outWidth + size - 1) / size > maxWidth || (options.outHeight + size - 1) / size > maxHeight) {
            size *= 2;
        }
        options.inSampleSize = size;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
