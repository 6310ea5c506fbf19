/*
 * Checks, under Robolectric with native graphics, the bitmap that the camera screen and each photo
 * tool shows in its view with id iv. The camera test answers the capture request itself: first
 * with a 4 by 4 bitmap, then with a cancel on a freshly started camera screen. The tools test
 * writes a 32 by 16 gradient to a temporary PNG and opens the editor on that path. It launches the
 * mosaic, filter and crop tools from the editor and samples pixels of each result. The matting
 * screen gets its bitmap through BitmapHolder.
 */
package com.ralrivan.oefjskdn.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ralrivan.oefjskdn.ccday.activity.CameraActivity;
import com.ralrivan.oefjskdn.ccday.activity.MattingActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsCropActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsFilterActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsMosaicActivity;
import com.ralrivan.oefjskdn.ccday.util.BitmapHolder;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import ysyp.leying.ccdy.R;

/** The camera and the photo tools. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest extends AppTestCase {
    /**
     * Throws ClassCastException if the drawable is not a BitmapDrawable, and NullPointerException
     * if the view or its drawable is missing.
     */
    private static Bitmap shown(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv)).getDrawable()).getBitmap();
    }

    @Test
    public void cameraShowsTheCapturedPictureAndClosesWhenCancelled() {
        MainActivity main = start(MainActivity.class, null);
        idle();
        click(tab(main, 1).findViewById(R.id.qib_camera));
        CameraActivity camera = follow(main, CameraActivity.class);
        // Returns null if no request for a result was started, so the next line would fail with
        // NullPointerException rather than an assertion.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A capture without an output file returns its bitmap in the extra named data. sameAs
        // compares pixels, not identity.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(shown(camera).sameAs(photo));
        CameraActivity cancelled = start(CameraActivity.class, null);
        capture = shadowOf(cancelled).getNextStartedActivityForResult();
        // The cancel reply carries no data intent, so the screen must finish without reading
        // extras.
        shadowOf(cancelled).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void photoToolsShowThePictureWithTheirEffect() throws Exception {
        Bitmap picture = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 16; y++) {
                // Red is x times 8 (0 to 248), green is y times 16 (0 to 240) and blue is fixed,
                // so every pixel has its own colour.
                picture.setPixel(x, y, Color.rgb(x * 8, y * 16, 40));
            }
        }
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the editor can show a bitmap pixel-equal to the source.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = file.getPath();
        PsActivity edit = start(PsActivity.class, new Intent().putExtra("path", path));
        assertTrue(shown(edit).sameAs(picture));

        PsMosaicActivity.Companion.start(edit, path);
        Bitmap mosaic = shown(follow(edit, PsMosaicActivity.class));
        // Source (0,0) is rgb(0,0,40) and source (1,1) is rgb(8,16,40), yet mosaic (1,1) holds the
        // colour of (0,0), so one block spans both. Likewise a block holding (30,14) covers
        // (31,15).
        assertEquals(picture.getPixel(0, 0), mosaic.getPixel(1, 1));
        assertEquals(picture.getPixel(30, 14), mosaic.getPixel(31, 15));
        assertNotEquals(picture.getPixel(0, 0), picture.getPixel(1, 1));

        PsFilterActivity.Companion.start(edit, path);
        // Source pixel (31,0) is rgb(248,0,40), so near-equal channels (delta 1 for rounding) show
        // the filter made it grey.
        int grey = shown(follow(edit, PsFilterActivity.class)).getPixel(31, 0);
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.green(grey), Color.blue(grey), 1);

        PsCropActivity.Companion.start(edit, path);
        Bitmap square = shown(follow(edit, PsCropActivity.class));
        assertEquals(16, square.getWidth());
        assertEquals(16, square.getHeight());
        // 32 by 16 becomes 16 by 16, cut from the centre: (32 - 16) / 2 = 8.
        assertEquals(picture.getPixel(8, 0), square.getPixel(0, 0));

        // The holder is static, so this bitmap stays set for later tests. assertSame needs the
        // very object, not a copy.
        BitmapHolder.bitmap = picture;
        assertSame(picture, shown(start(MattingActivity.class, null)));
    }
}
