/*
 * Ad settings screen: a switch bound to the "personalized" flag in the "ad" preferences.
 * isPersonalized reads the flag, also for AdManager.init, and each toggle writes it back at once.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;

import ysyp.leying.ccdy.R;

public class SetPersonalizedActivity extends BaseActivity {

    /**
     * Whether the user allows personalised ads (on by default).
     */
    public static boolean isPersonalized(Context context) {
        return context.getSharedPreferences("ad", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalized;
    }

    @Override
    protected void initView() {
        initTopBar("广告设置");
        SwitchCompat sw = findViewById(R.id.sw);
        sw.setChecked(isPersonalized(this));
        // The value is only stored here; AdManager.init reads it when it builds the SDK config.
        sw.setOnCheckedChangeListener((v, checked) -> getSharedPreferences("ad", MODE_PRIVATE).edit()
                .putBoolean("personalized", checked).apply());
    }
}
