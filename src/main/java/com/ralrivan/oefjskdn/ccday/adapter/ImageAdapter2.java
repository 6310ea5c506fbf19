/*
 * Picture cell adapter for DataModel items: each cell sets its image view from the item's content
 * string parsed as a Uri.
 */
package com.ralrivan.oefjskdn.ccday.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrivan.oefjskdn.ccday.entity.DataModel;

import ysyp.leying.ccdy.R;

/** Picture cell of the horizontal strip; ImageAdapter3 reuses it with the grid cell. */
public class ImageAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ImageAdapter2() {
        this(R.layout.item_image2);
    }

    /**
     * Lets a subclass such as ImageAdapter3 keep this binding and change only the cell layout.
     */
    protected ImageAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        ((ImageView) holder.getView(R.id.iv)).setImageURI(Uri.parse(item.content));
    }
}
