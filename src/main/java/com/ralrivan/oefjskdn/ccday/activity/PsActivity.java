/*
 * Base image-edit screen: the Companion starts a given activity class with a file path, and
 * initView decodes that file against the screen's pixel size and displays the result of effect.
 * Subclasses override title and effect and declare their own Companion with their own class, so
 * each one's start opens that subclass.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;
import com.ralrivan.oefjskdn.ccday.util.ImageUtil;

import ysyp.leying.ccdy.R;

/**
 * Shows the picture at the "path" extra after effect(); subclasses change the title and the effect.
 */
public class PsActivity extends BaseActivity {
    /**
     * Each subclass hides this field with its own Companion, so PsCropActivity.Companion.start
     * opens the crop screen rather than this one.
     */
    public static final Companion Companion = new Companion(PsActivity.class);

    public static final class Companion {
        private final Class<? extends Activity> cls;

        public Companion(Class<? extends Activity> cls) {
            this.cls = cls;
        }

        public void start(Activity activity, String path) {
            activity.startActivity(new Intent(activity, cls).putExtra("path", path));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps;
    }

    @Override
    protected void initView() {
        initTopBar(title());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Bitmap bitmap = ImageUtil.decodeBitmap(getIntent().getStringExtra("path"), dm.widthPixels, dm.heightPixels);
        // When decoding returns null, the image view stays empty and effect is never called.
        if (bitmap != null) {
            ((ImageView) findViewById(R.id.iv)).setImageBitmap(effect(bitmap));
        }
    }

    protected String title() {
        return "图片编辑";
    }

    /**
     * Returns its input, so this base screen shows the decoded picture as it is.
     */
    protected Bitmap effect(Bitmap b) {
        return b;
    }
}
