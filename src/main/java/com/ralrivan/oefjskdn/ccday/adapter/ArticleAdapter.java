/*
 * List adapter for ArticleModel items on the item_article row, putting each item's title and
 * content into the title and text views; the list is given at construction.
 */
package com.ralrivan.oefjskdn.ccday.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrivan.oefjskdn.ccday.entity.ArticleModel;

import java.util.List;

import ysyp.leying.ccdy.R;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        holder.setText(R.id.title, item.title).setText(R.id.text, item.content);
    }
}
