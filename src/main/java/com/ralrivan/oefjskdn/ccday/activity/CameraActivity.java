package com.ralrivan.oefjskdn.ccday.activity;

import android.widget.ImageView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;

import ysyp.leying.ccdy.R;

/**
 * Asks the camera app for a picture at once and shows it; cancelling closes the screen.
 */
public class CameraActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps;
    }

    @Override
    protected void initView() {
        initTopBar("拍照");
        registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), bitmap -> {
            if (bitmap == null) {
                finish();
            } else {
                ((ImageView) findViewById(R.id.iv)).setImageBitmap(bitmap);
            }
        }).launch(null);
    }
}
