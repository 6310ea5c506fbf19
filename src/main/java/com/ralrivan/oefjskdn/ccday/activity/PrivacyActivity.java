/*
 * Full-screen text page showing the privacy_policy string. show accepts any Context and starts
 * this screen.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;

import ysyp.leying.ccdy.R;

public class PrivacyActivity extends BaseActivity {

    /**
     * Only type 0 (the privacy policy) exists.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class).putExtra("type", type);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        initTopBar("隐私政策");
        ((TextView) findViewById(R.id.text)).setText(R.string.privacy_policy);
    }
}
