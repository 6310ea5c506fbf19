/*
 * Shows the title and content of a DataModel handed over through the Intent: start puts the item
 * under the "item" extra and initView reads it back as a Serializable.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;
import com.ralrivan.oefjskdn.ccday.entity.DataModel;

import ysyp.leying.ccdy.R;

public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, DataModel item) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("item", item));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        initTopBar("资讯详情");
        // Expects the extra set by start; without it item is null and the setText calls below
        // throw.
        DataModel item = (DataModel) getIntent().getSerializableExtra("item");
        ((TextView) findViewById(R.id.title)).setText(item.title);
        ((TextView) findViewById(R.id.text)).setText(item.content);
    }
}
