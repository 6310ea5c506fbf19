/*
 * About screen on the shared text layout: it makes the icon view visible with the launcher icon,
 * puts the app name in the title and shows the installed versionName read from the package
 * manager.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;

import ysyp.leying.ccdy.R;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        initTopBar("关于我们");
        ImageView icon = findViewById(R.id.icon);
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.mipmap.ic_launcher);
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        // Stays empty if the lookup throws, so the text then shows only the version label.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
        ((TextView) findViewById(R.id.text)).setText("版本 " + version);
    }
}
