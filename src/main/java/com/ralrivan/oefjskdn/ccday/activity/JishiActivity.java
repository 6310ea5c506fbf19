/*
 * Shows a diary screen: the header shows day, month and week text from DateUtil, and a
 * RecyclerView lists every LogModel row stored with LitePal, newest id first, reloaded on each
 * resume. Taps on add, camera, edit and image do not navigate at once. They record the request in
 * pendingAction, logModel or imagePath and call onPostInitEdit. Later, handlePendingAction, which
 * onPostInit posts to the top bar, reads those fields to open the right screen. Delete asks for
 * confirmation and then removes the row from both the database and the adapter, while picked media
 * results are routed by request code to the editing screens.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.ralrivan.oefjskdn.ccday.util.BitmapHolder;
import com.ralrivan.oefjskdn.ccday.util.DateUtil;
import com.ralrivan.oefjskdn.ccday.util.ImageUtil;
import com.ralrivan.oefjskdn.ccday.ad.AdActivity;
import com.ralrivan.oefjskdn.ccday.adapter.LogAdapter;
import com.ralrivan.oefjskdn.ccday.entity.LogModel;

import java.util.List;

import org.litepal.LitePal;

import ysyp.leying.ccdy.R;

public class JishiActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.week)
    TextView week;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private LogAdapter adapter;

    /**
     * Holds the last list read by loadLogs; the adapter is given this same list.
     */
    private List<LogModel> logList;

    /**
     * -1 means no button request; otherwise it holds the view id of add or camera, which wins over
     * logModel and imagePath in handlePendingAction.
     */
    private int pendingAction = -1;
    /**
     * Path of the image last tapped in a log row, used for preview when no button request or log
     * edit is pending.
     */
    private String imagePath;
    /**
     * Log row last touched by edit or delete; deleteLog removes this row, so it must be set before
     * the dialog appears, as onItemChildClick does.
     */
    private LogModel logModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jishi;
    }

    @Override
    protected void initView() {
        topBar.setTitle("恋爱日记");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        // Results from the media picker arrive in onMediaPicked.
        registerForActivityResult(new MediaPickerContract(), result -> onMediaPicked(result));
        day.setText(DateUtil.getDay());
        month.setText(DateUtil.getMonth());
        week.setText(DateUtil.getWeek());
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LogAdapter();
        rv.setAdapter(adapter);
        // Only these two child ids produce onItemChildClick calls.
        adapter.addChildClickViewIds(R.id.qib_delete, R.id.qib_edit);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
        adapter.setOnImageClickListener(path -> onImageSelected(path));
        // The adapter shows this layout whenever the list is empty, for example on first run or
        // after the last log is deleted.
        adapter.setEmptyView(R.layout.empty_layout);
        loadLogs();
    }

    @Override
    protected void onPostInit() {
        // Posting to the top bar defers the work to the view's message queue instead of running it
        // inside the current call.
        topBar.post(() -> handlePendingAction());
    }

    // Runs the action requested by a button, an edit or an image click
    private void handlePendingAction() {
        if (pendingAction != -1) {
            Intent it;
            // Only the add and camera ids lead anywhere; any other id that is not -1 is simply
            // cleared below.
            switch (pendingAction) {
                case R.id.qib_add:
                    it = new Intent(context, LogActivity.class);
                    startActivity(it);
                    break;
                case R.id.qib_camera:
                    it = new Intent(context, CameraActivity.class);
                    startActivity(it);
                    break;
            }
        } else {
            // Edit is checked before image preview; onImageSelected clears logModel so an older
            // edit choice cannot hide a new image tap.
            if (logModel != null) {
                LogActivity.start(context, logModel);
            } else if (imagePath != null) {
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(context);
                preview.setImage(imagePath);
                preview.O(true);
                preview.P(false);
                preview.start();
            }
        }
        // Reset so the next run falls through to the edit or preview branch unless a button is
        // pressed again.
        pendingAction = -1;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onMediaPicked(MediaPickerResult result) {
        // Cancelled picks are ignored.
        if (result.isPicker()) {
            // Each request code picks one editor; codes outside 1 to 5 do nothing.
            switch (result.getRequestCode()) {
                case 1:
                    PsMosaicActivity.Companion.start(activity, result.getFirstPath());
                    break;
                // For a 1080 by 2340 screen the decode bounds below are 540 by 1170.
                case 2:
                    // The bitmap reaches MattingActivity through the static BitmapHolder rather
                    // than the Intent. It is decoded with half of each QMUIDisplayHelper value as its bounds.
                    BitmapHolder.bitmap = ImageUtil.decodeBitmap(result.getFirstPath(), QMUIDisplayHelper.getScreenWidth(activity) / 2, QMUIDisplayHelper.getScreenHeight(activity) / 2);
                    Intent it = new Intent(context, MattingActivity.class);
                    startActivity(it);
                    break;
                case 3:
                    PsFilterActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 4:
                    PsCropActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 5:
                    PsActivity.Companion.start(activity, result.getFirstPath());
                    break;
            }
        }
    }

    @OnClick({R.id.qib_camera, R.id.qib_add})
    public void onClick(View v) {
        // The clicked view id becomes the request; logModel and imagePath are left as they are but
        // lose to it.
        pendingAction = v.getId();
        onPostInitEdit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates JishiActivity_ViewBinding, which fills the @BindView fields and
        // sends add and camera clicks to onClick.
        ButterKnife.bind(this);
    }

    private void deleteLog(int position, QMUIDialog dialog, int index) {
        // The row is deleted by the id of logModel, not by position; position only tells the
        // adapter which row to drop, so both must refer to the same item.
        LitePal.delete(LogModel.class, logModel.getId());
        adapter.removeAt(position);
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Stored before the switch so both edit and the later delete callback see the tapped row.
        this.logModel = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.qib_edit:
                onPostInitEdit();
                break;
            case R.id.qib_delete:
                QMUIDialog.MessageDialogBuilder deleteDialog = new QMUIDialog.MessageDialogBuilder(activity);
                deleteDialog.setTitle("提示信息：");
                deleteDialog.setMessage("确定要删除这该条回忆录吗？");
                // Cancel only closes the dialog; nothing is deleted.
                deleteDialog.addAction("取消", (dialog, index) -> dialog.dismiss());
                deleteDialog.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> deleteLog(position, dialog, index));
                deleteDialog.show();
                break;
        }
    }

    private void onImageSelected(String path) {
        this.imagePath = path;
        // Clearing logModel lets handlePendingAction reach the preview branch, since it checks
        // logModel first.
        this.logModel = null;
        onPostInitEdit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here shows logs added or edited in LogActivity when this screen returns; on
        // first start the list is read in initView and again here.
        loadLogs();
    }

    private void loadLogs() {
        // Reads every row, ordered by id descending so the newest entry comes first.
        logList = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logList);
    }
}
