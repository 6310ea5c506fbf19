/*
 * Shows two picture lists and a keyword search box inside a fragment that also hosts a feed
 * container: a horizontal strip from the 科幻 category and a three-column grid from the 星空 category.
 * A user choice is only recorded in fields before showAd is called: a tapped picture goes into
 * selectedImageUrl, and a search goes into pendingAction plus searchKeyword. The deferred work
 * happens later in handlePendingAction, which lazyLoad posts onto the feed view's queue.
 * handlePendingAction acts on whatever was recorded and then resets all three fields, so each
 * choice is consumed at most once.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.ralrivan.oefjskdn.ccday.data.DataRepository;
import com.ralrivan.oefjskdn.ccday.activity.CameraActivity;
import com.ralrivan.oefjskdn.ccday.activity.ImageActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdFragment;
import com.ralrivan.oefjskdn.ccday.adapter.ImageAdapter2;
import com.ralrivan.oefjskdn.ccday.adapter.ImageAdapter3;
import com.ralrivan.oefjskdn.ccday.decoration.GridSpaceItemDecoration;
import com.ralrivan.oefjskdn.ccday.entity.DataModel;

import java.util.List;

import ysyp.leying.ccdy.R;

public class Tab2Fragment extends AdFragment {
    private ImageAdapter2 scifiAdapter;
    private ImageAdapter3 spaceAdapter;

    private List<DataModel> scifiList;
    private List<DataModel> spaceList;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Keyword captured by onSearchClick; handed to ImageActivity together with pendingAction 5 and
     * cleared after that.
     */
    private String searchKeyword;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private String selectedImageUrl; // 选中科幻/星空图片时设置
    /**
     * -1 means nothing is queued; handlePendingAction recognises 1 (camera screen) and 5 (image
     * search using searchKeyword).
     */
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        bindFeed(flFeed);

        // 科幻RV
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        scifiAdapter = new ImageAdapter2();
        rv.setAdapter(scifiAdapter);
        scifiAdapter.setOnItemClickListener((adapter, view, position) -> onScifiItemClick(adapter, view, position));

        // 星空RV
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns to match the grid layout manager; the two spacing values are 11dp and 16dp
        // converted to pixels for the current screen density.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 16)));
        spaceAdapter = new ImageAdapter3();
        rv1.setAdapter(spaceAdapter);
        spaceAdapter.setOnItemClickListener((adapter, view, position) -> onSpaceItemClick(adapter, view, position));

        // Loading is deferred to the feed view's message queue instead of running inside initView
        // itself.
        postLoadData();
        qibSearch.setOnClickListener(v -> onSearchClick(v));
    }

    private void postLoadData() {
        flFeed.post(() -> {
            loadData();
        });
    }

    @Override
    protected void lazyLoad() {
        // Posting makes the recorded choice run on a later pass of the main thread's loop rather
        // than inside the base class's lazyLoad call.
        flFeed.post(() -> handlePendingAction());
    }

    private void handlePendingAction() {
        // A selected picture takes priority: if a picture and a pendingAction are both set, only
        // the preview runs, though both are cleared below.
        if (selectedImageUrl != null) {
            // 预览选中的图片
            ImagePreview imagePreview = ImagePreview.getInstance();
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when this posted task runs.
            imagePreview.setContext(requireContext());
            imagePreview.setImage(selectedImageUrl);
            imagePreview.O(true);
            imagePreview.P(true);
            imagePreview.start();
        } else if (pendingAction != -1) {
            switch (pendingAction) {
                case 1:
                    startActivity(new Intent(context, CameraActivity.class));
                    break;
                case 5:
                    ImageActivity.start(context, searchKeyword, pendingAction);
                    break;
            }
        }

        // 清理状态
        pendingAction = -1;
        // The reset runs on every call, even when nothing matched, so a later lazyLoad does not
        // repeat the same action.
        searchKeyword = null;
        selectedImageUrl = null;
    }

    private void onScifiItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel item = scifiAdapter.getItem(position);
        // Only the item's content string is kept; handlePendingAction passes it to the preview as
        // the image to show.
        selectedImageUrl = item.content;
        showAd();
    }

    private void onSpaceItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel item = spaceAdapter.getItem(position);
        selectedImageUrl = item.content;
        showAd();
    }

    private void onSearchClick(View view) {
        searchKeyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);  // 隐藏键盘

        // TextUtils.isEmpty treats null and zero length as empty, so a keyword made only of spaces
        // still passes and is searched.
        if (TextUtils.isEmpty(searchKeyword)) {
            showMessage("未输入关键词");
        } else {
            // searchKeyword stays set here and is read by handlePendingAction once lazyLoad runs.
            pendingAction = 5;
            showAd();
        }
    }

    // ====================== 数据处理 ======================

    private void applyData() {
        // Replaces the contents of both adapters; it runs on the main thread 500 ms after loadData
        // via postDelayed.
        scifiAdapter.setList(scifiList);
        spaceAdapter.setList(spaceList);
    }

    private void loadData() {
        // 加载数据，500ms 后渲染
        scifiList = DataRepository.getByCategory("科幻").subList(20, 60);
        spaceList = DataRepository.getByCategory("星空").subList(20, 60);

        flFeed.postDelayed(() -> applyData(), 500);
    }
}
