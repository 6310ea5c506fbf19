/*
 * List adapter for DataModel items on the same item_article row as ArticleAdapter, showing title
 * and content in the title and text views.
 */
package com.ralrivan.oefjskdn.ccday.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrivan.oefjskdn.ccday.entity.DataModel;

import ysyp.leying.ccdy.R;

public class Zixun2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Zixun2Adapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.title).setText(R.id.text, item.content);
    }
}
