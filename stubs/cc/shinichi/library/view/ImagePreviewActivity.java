// Stand-in image viewer: shows one image at a time; a tap shows the next.
package cc.shinichi.library.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.*;
import java.util.ArrayList;

public class ImagePreviewActivity extends Activity {
    private ArrayList<String> images;
    private int index;
    private ImageView image;
    private TextView count;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Intent in = getIntent();
        images = in.getStringArrayListExtra("images");
        index = in.getIntExtra("index", 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        image = new ImageView(this);
        // A tap here moves to the next image and wraps after the last; the library's viewer pages
        // by swiping instead.
        image.setOnClickListener(v -> show(index + 1));
        root.addView(image, -1, -1);
        if (in.getBooleanExtra("showIndex", false)) count = text(root, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        if (in.getBooleanExtra("showClose", false)) {
            TextView close = text(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            close.setText("关闭");
            close.setOnClickListener(v -> finish());
        }
        setContentView(root);
        show(index);
    }

    private TextView text(FrameLayout root, int gravity) {
        TextView t = new TextView(this);
        t.setTextColor(0xFFFFFFFF);
        t.setPadding(32, 32, 32, 32);
        root.addView(t, new FrameLayout.LayoutParams(-2, -2, gravity));
        return t;
    }

    private void show(int i) {
        if (images.isEmpty()) return;
        index = Math.floorMod(i, images.size());
        image.setImageURI(Uri.parse(images.get(index)));
        if (count != null) count.setText((index + 1) + " / " + images.size());
    }
}
