/*
 * Shows whatever bitmap another screen left in the static BitmapHolder.bitmap, unchanged; if that
 * field is null the image view stays empty.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.widget.ImageView;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;
import com.ralrivan.oefjskdn.ccday.util.BitmapHolder;

import ysyp.leying.ccdy.R;

/**
 * Shows the picture left in BitmapHolder.
 */
public class MattingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps;
    }

    @Override
    protected void initView() {
        initTopBar("抠图");
        ((ImageView) findViewById(R.id.iv)).setImageBitmap(BitmapHolder.bitmap);
    }
}
