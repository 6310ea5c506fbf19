/*
 * Shows one entry of ArticleModel.getData(), picked by position: start sends the index as an
 * extra, and initView looks it up and fills the title and text views.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;
import com.ralrivan.oefjskdn.ccday.entity.ArticleModel;

import ysyp.leying.ccdy.R;

public class MoreArticleActivity extends BaseActivity {

    public static void start(Context context, int index) {
        context.startActivity(new Intent(context, MoreArticleActivity.class).putExtra("index", index));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        initTopBar("文章详情");
        // A missing extra defaults to 0, the first article; the index must lie within the list
        // getData returns, or get throws.
        ArticleModel article = ArticleModel.getData().get(getIntent().getIntExtra("index", 0));
        ((TextView) findViewById(R.id.title)).setText(article.title);
        ((TextView) findViewById(R.id.text)).setText(article.content);
    }
}
