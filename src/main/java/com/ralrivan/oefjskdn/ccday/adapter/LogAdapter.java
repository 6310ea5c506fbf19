/*
 * Adapter for LogModel diary entries. Each row builds a fresh LogChildAdapter in a three-column
 * grid from the entry's img string. A photo tap is handed to the single listener set on this
 * adapter, with that photo's path.
 */
package com.ralrivan.oefjskdn.ccday.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrivan.oefjskdn.ccday.entity.LogModel;
import com.ralrivan.oefjskdn.ccday.util.AppUtils;

import java.text.SimpleDateFormat;

import ysyp.leying.ccdy.R;

/**
 * Diary rows: date, title, text, the entry's photos and the edit and delete buttons.
 */
public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    public interface OnImageClickListener {
        void onImageClick(String path);
    }

    /**
     * Optional; while it is null, photo taps do nothing.
     */
    private OnImageClickListener onImageClickListener;

    public LogAdapter() {
        super(R.layout.item_log);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        // A null date shows as an empty field rather than reaching format.
        holder.setText(R.id.date, item.getDate() == null ? "" : new SimpleDateFormat("yyyy.MM.dd HH:mm").format(item.getDate()));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getContent());
        RecyclerView images = holder.getView(R.id.list1);
        // A new layout manager and adapter are set on every bind, since a recycled row may have
        // shown another entry's photos.
        images.setLayoutManager(new GridLayoutManager(getContext(), 3));
        LogChildAdapter imageAdapter = new LogChildAdapter();
        // AppUtils.stringToList turns the stored img string into the paths that LogChildAdapter
        // shows, one per cell.
        imageAdapter.setList(AppUtils.stringToList(item.getImg()));
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onImageClickListener != null) {
                onImageClickListener.onImageClick(imageAdapter.getItem(position));
            }
        });
        images.setAdapter(imageAdapter);
    }
}
