/*
 * Picture search results. start passes a keyword and a type as extras, and initView titles the
 * screen with the keyword and fills a three-column grid from DataRepository.search. A tap opens
 * ImagePreview on the tapped item's content.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.ralrivan.oefjskdn.ccday.adapter.ImageAdapter3;
import com.ralrivan.oefjskdn.ccday.base.BaseActivity;
import com.ralrivan.oefjskdn.ccday.data.DataRepository;

import ysyp.leying.ccdy.R;

/** Grid of the pictures matching the keyword; a tap opens the image viewer. */
public class ImageActivity extends BaseActivity {

    public static void start(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, ImageActivity.class).putExtra("keyword", keyword).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        String keyword = getIntent().getStringExtra("keyword");
        initTopBar(keyword);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        ImageAdapter3 adapter = new ImageAdapter3();
        rv.setAdapter(adapter);
        // The adapter shows empty_layout whenever the list it holds is empty, so a search with no
        // hits shows that layout rather than a blank grid.
        adapter.setEmptyView(R.layout.empty_layout);
        adapter.setList(DataRepository.search(keyword));
        // The item's content is passed as the image address, the same field ImageAdapter2 loads
        // into each cell, so the preview shows the picture that was tapped.
        adapter.setOnItemClickListener((a, v, position) ->
                ImagePreview.getInstance().setContext(this).setImage(adapter.getItem(position).content).start());
    }
}
