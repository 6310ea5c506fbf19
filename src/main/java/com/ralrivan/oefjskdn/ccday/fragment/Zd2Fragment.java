/*
 * Shows a news list from DataRepository and three shortcut buttons (camera, JishiActivity and a
 * note screen), each gated behind the ad step. Clicks only set pendingAction to 1, 2 or 3, or set
 * selectedItem, and then call showAd. handlePendingAction, posted from lazyLoad, launches the
 * matching screen and then clears both. The list is loaded after initView through a post on the
 * feed view, and rows are shown from index 1 to 29.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrivan.oefjskdn.ccday.data.DataRepository;
import com.ralrivan.oefjskdn.ccday.activity.ArticleDetailActivity;
import com.ralrivan.oefjskdn.ccday.activity.CameraActivity;
import com.ralrivan.oefjskdn.ccday.activity.JishiActivity;
import com.ralrivan.oefjskdn.ccday.activity.NoteActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdFragment;
import com.ralrivan.oefjskdn.ccday.adapter.Zixun2Adapter;
import com.ralrivan.oefjskdn.ccday.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

import ysyp.leying.ccdy.R;

public class Zd2Fragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    private Zixun2Adapter adapter;
    /**
     * -1 means no shortcut is queued; 1 opens the camera, 2 JishiActivity and 3 NoteActivity.
     */
    private int pendingAction = -1;

    /**
     * Starts empty and is replaced by the repository list in loadItems.
     */
    private List<DataModel> items = new ArrayList<>();

    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)

    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private DataModel selectedItem;

    private void loadItems() {
        items = DataRepository.getNewsList();

        // runOnUiThread calls applyItems immediately when already on the main thread, as it is
        // when reached through flFeed.post.
        activity.runOnUiThread(() -> {
            applyItems();
        });
    }

    private void postLoadItems() {
        flFeed.post(() -> {
            loadItems();
        });
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(() -> handlePendingAction());
    }

    private void handlePendingAction() {
        // A queued shortcut takes priority over a tapped news item; if both are set, only the
        // shortcut opens, and both are cleared below.
        if (pendingAction != -1) {
            Intent intent;
            switch (pendingAction) {
                case 1:
                    intent = new Intent(context, CameraActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(context, JishiActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(context, NoteActivity.class);
                    intent.putExtra("noteEventStr", "恋爱记事");
                    startActivity(intent);
                    break;
            }
        } else if (selectedItem != null) {
            ArticleDetailActivity.start(getContext(), selectedItem);
        }

        // 清理状态
        selectedItem = null;
        // Clearing runs on every call, so a later lazyLoad without a new click does nothing.
        pendingAction = -1;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the parameter named adapter hides the field of the same
        // name.
        selectedItem = this.adapter.getItem(position);
        showAd();
    }

    private void onCameraClick(View view) {
        pendingAction = 1;
        showAd();
    }

    private void onJishiClick(View view) {
        pendingAction = 2;
        showAd();
    }

    private void onNoteClick(View view) {
        pendingAction = 3;
        showAd();
    }

    private void applyItems() {
        // subList(1, 30) skips the first item and shows indexes 1 through 29, which is 29 rows;
        // the repository list needs at least 30 entries or subList throws
        // IndexOutOfBoundsException.
        adapter.setList(items.subList(1,30));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd2;
    }

    @Override
    protected void initView() {
        bindFeed(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Zixun2Adapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Loading is posted, so it runs after the adapter above is in place and after initView
        // returns.
        postLoadItems();
        qib1.setOnClickListener(v -> onCameraClick(v));
        qib2.setOnClickListener(v -> onJishiClick(v));
        qib3.setOnClickListener(v -> onNoteClick(v));
    }
}
