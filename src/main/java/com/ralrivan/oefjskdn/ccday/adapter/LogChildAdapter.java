/*
 * Adapter over plain path strings on the item_photo cell: each cell's image view is set from the
 * path parsed as a Uri. LogAdapter creates one for each diary row.
 */
package com.ralrivan.oefjskdn.ccday.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ysyp.leying.ccdy.R;

/**
 * One photo per path.
 */
public class LogChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LogChildAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        ((ImageView) holder.getView(R.id.iv)).setImageURI(Uri.parse(path));
    }
}
