/*
 * Lists the first eight articles from ArticleModel.getData() and opens one only after the ad step.
 * A click stores the article and its position and calls showAd. When lazyLoad runs, the posted
 * handlePendingAction starts MoreArticleActivity with that position and then clears both fields.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrivan.oefjskdn.ccday.activity.MoreArticleActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdFragment;
import com.ralrivan.oefjskdn.ccday.adapter.ArticleAdapter;
import com.ralrivan.oefjskdn.ccday.entity.ArticleModel;

import ysyp.leying.ccdy.R;

public class Tab3Fragment extends AdFragment {

    private ArticleAdapter articleAdapter;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArticleModel selectedArticle;
    /**
     * -1 means no article is selected; any other value is the adapter position of the tapped row.
     */
    private int selectedIndex = -1;

    private void handlePendingAction() {
        // MoreArticleActivity opens the recorded article by its index.
        if (selectedArticle != null && selectedIndex != -1) {
            MoreArticleActivity.start(context, selectedIndex);
        }

        // 清理状态
        selectedArticle = null;
        // Both fields are reset on every call, so one click opens at most one article.
        selectedIndex = -1;
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        selectedIndex = position;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        bindFeed(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // subList(0, 8) takes indexes 0 to 7, so a row's position also equals its index in the
        // full data list; that list needs at least 8 entries.
        articleAdapter = new ArticleAdapter(ArticleModel.getData().subList(0,8));
        rv.setAdapter(articleAdapter);

        articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(() -> handlePendingAction());
    }
}
