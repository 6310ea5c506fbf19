/*
 * Home screen fragment that shows today's day, month and weekday, lists saved LogModel records
 * newest first, and launches camera, log and image-editing screens. Taps never navigate directly.
 * onClick, onImagePicked and the edit button record their choice in pendingViewId, imagePath or
 * selectedLog and call showAd, and handlePendingAction acts on those fields later, when lazyLoad
 * runs. The log list is reloaded from LitePal in initView and on every onResume. Media picker
 * results are routed by request code in handlePickerResult to one of five editing activities.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.ralrivan.oefjskdn.ccday.util.BitmapHolder;
import com.ralrivan.oefjskdn.ccday.util.DateUtil;
import com.ralrivan.oefjskdn.ccday.util.ImageUtil;
import com.ralrivan.oefjskdn.ccday.activity.CameraActivity;
import com.ralrivan.oefjskdn.ccday.activity.LogActivity;
import com.ralrivan.oefjskdn.ccday.activity.MattingActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsCropActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsFilterActivity;
import com.ralrivan.oefjskdn.ccday.activity.PsMosaicActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdFragment;
import com.ralrivan.oefjskdn.ccday.adapter.LogAdapter;
import com.ralrivan.oefjskdn.ccday.entity.LogModel;

import java.util.List;

import org.litepal.LitePal;

import ysyp.leying.ccdy.R;

public class HomeFragment extends AdFragment {

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.week)
    TextView week;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private LogAdapter adapter;
    private List<LogModel> logs;

    /**
     * -1 means no button action is waiting; otherwise it holds the id of the clicked add or camera
     * button until handlePendingAction runs and resets it.
     */
    private int pendingViewId = -1;
    /**
     * Path of the last image tapped in the list; handlePendingAction previews it only when no
     * button action is pending and selectedLog is null.
     */
    private String imagePath;
    /**
     * Log on which the last delete or edit tap landed; deleteLog uses it for the database id and
     * handlePendingAction opens it for editing.
     */
    private LogModel selectedLog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * bindFeed and the date labels are set before the list. Child clicks are delivered only for
     * the ids registered with addChildClickViewIds, here delete and edit. The empty layout shows
     * when loadLogs finds no rows.
     */
    @Override
    protected void initView() {
        bindFeed(flFeed);
        day.setText(DateUtil.getDay());
        month.setText(DateUtil.getMonth());
        week.setText(DateUtil.getWeek());
        rv.setLayoutManager(new LinearLayoutManager(context));

        adapter = new LogAdapter();
        rv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.qib_delete, R.id.qib_edit);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
        adapter.setOnImageClickListener(s -> onImagePicked(s));
        adapter.setEmptyView(R.layout.empty_layout);

        loadLogs();
    }

    @Override
    protected void lazyLoad() {
        // post queues handlePendingAction on flFeed's message queue, so it runs after lazyLoad has
        // returned rather than inside it.
        flFeed.post(() -> handlePendingAction());
    }

    /**
     * Ordering by id descending puts the newest saved log first; setList replaces whatever the
     * adapter showed before.
     */
    private void loadLogs() {
        logs = LitePal
                .order("id desc")
                .find(LogModel.class);
        adapter.setList(logs);
    }

    /**
     * The checks run in priority order: a pending button id wins over selectedLog, which wins over
     * imagePath, so at most one screen starts per call. Only pendingViewId is reset afterwards.
     */
    private void handlePendingAction() {
        if (pendingViewId != -1) {
            switch (pendingViewId) {
                case R.id.qib_camera:
                    Intent intent = new Intent(context, CameraActivity.class);
                    startActivity(intent);
                    break;
                case R.id.qib_add:
                    intent = new Intent(context, LogActivity.class);
                    startActivity(intent);
                    break;
            }
        } else if (selectedLog != null) {
            LogActivity.start(context, selectedLog);
        } else if (imagePath != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(context);
            preview.setImage(imagePath);
            preview.O(true);
            preview.P(false);
            preview.start();
        }
        pendingViewId = -1;
    }

    /**
     * Deletes the database row first, then removes the adapter item at the same position. Row and
     * list item match because onItemChildClick set selectedLog from that same position.
     */
    private void deleteLog(final int position, QMUIDialog dialog, int index) {
        LitePal.delete(LogModel.class, selectedLog.getId());
        adapter.removeAt(position);
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedLog is set before the switch, so it applies to both the delete and the edit
        // button.
        selectedLog = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.qib_delete:
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("提示信息：")
                        .setMessage("确定要删除这该条回忆录吗？")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> deleteLog(position, dialog, index))
                        .show();
                break;
            case R.id.qib_edit:
                // Editing is deferred: when pendingViewId is -1, handlePendingAction opens
                // LogActivity for selectedLog.
                showAd();
                break;
        }
    }

    private void onImagePicked(String imagePath) {
        this.imagePath = imagePath;
        // Clearing selectedLog lets handlePendingAction reach the image branch instead of
        // reopening a previously selected log.
        selectedLog = null;
        showAd();
    }

    @OnClick({R.id.qib_add, R.id.qib_camera})
    public void onClick(View view) {
        // Storing the id defers starting CameraActivity or LogActivity to handlePendingAction,
        // whose switch handles only these two ids.
        pendingViewId = view.getId();
        showAd();
    }

    /**
     * Does nothing unless the result reports a pick. Codes 1 to 5 choose the editing screen, and
     * each is given result.getFirstPath(); code 5 opens the general PsActivity, and any other code
     * is ignored.
     */
    private void handlePickerResult(MediaPickerResult result) {
        if (result.isPicker()) {
            switch (result.getRequestCode()) {
                case 1://马赛克
                    PsMosaicActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 2://抠图
                    // The matting screen gets the bitmap through the static BitmapHolder rather
                    // than a path. Both size limits passed to decodeBitmap are halved.
                    BitmapHolder.bitmap = ImageUtil.decodeBitmap(result.getFirstPath(), QMUIDisplayHelper.getScreenWidth(activity) / 2, QMUIDisplayHelper.getScreenHeight(activity) / 2);
                    startActivity(new Intent(context, MattingActivity.class));
                    break;
                case 3://滤镜
                    PsFilterActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 4://裁剪
                    PsCropActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 5:
                    PsActivity.Companion.start(activity, result.getFirstPath());
                    break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The result callback is registered in onAttach because AndroidX requires activity-result
        // registration before the fragment is created.
        registerForActivityResult(new MediaPickerContract(), result -> handlePickerResult(result));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the table each time the fragment resumes picks up rows that changed while
        // another screen was in front.
        loadLogs();
    }

}
