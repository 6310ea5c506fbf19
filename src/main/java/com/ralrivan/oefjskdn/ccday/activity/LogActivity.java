/*
 * Runs the screen that creates a new log entry or edits an existing one, holding a title, body
 * text and a set of picked pictures. The static start method passes an optional LogModel; initView
 * wires the views, fills them from that model and registers the picture picker. Each pick appends
 * paths to imagePaths and re-serializes them into imageData. saveLog checks the text and the
 * pictures, then either updates the passed entry's row by id or inserts a new LogModel, and closes
 * the screen.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.ralrivan.oefjskdn.ccday.ad.AdActivity;
import com.ralrivan.oefjskdn.ccday.adapter.LogChildAdapter;
import com.ralrivan.oefjskdn.ccday.decoration.GridSpaceItemDecoration;
import com.ralrivan.oefjskdn.ccday.entity.LogModel;
import com.ralrivan.oefjskdn.ccday.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import ysyp.leying.ccdy.R;

public class LogActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Null for a new entry; when set, saving updates this entry's row by id instead of inserting a
     * new one.
     */
    private LogModel editingModel;
    /**
     * The same list backs the grid adapter and the preview, so a tapped grid position indexes the
     * matching path here.
     */
    private List<String> imagePaths = new ArrayList<>();

    private LogChildAdapter imageAdapter;

    /**
     * imageData is imagePaths joined by AppUtils.listToString and is what goes into the img
     * column; while null or empty, saving is refused.
     */
    private String imageData, title, content;

    private ActivityResultLauncher<PickerMediaParameter> pickMediaLauncher;

    private void finishActivity(View v) {
        finish();
    }

    private void onSaveClicked(View v) {
        saveLog();
    }

    /**
     * Previews every stored path, opening at the tapped position, which lines up because the
     * adapter shows imagePaths itself.
     */
    private void openImagePreview(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(context);
        preview.N(position);
        preview.setImageList(imagePaths);
        preview.O(true);
        preview.P(false);
        preview.start();
    }

    /**
     * A cancelled pick changes nothing. Picks add up: choosing two pictures and later one more
     * gives three paths, and imageData is rebuilt from all three each time.
     */
    private void onPickResult(PickerMediaResult result) {
        if (result.isPicked()) {
            for (MediaModel media : result.getResultData())
                imagePaths.add(media.getPath());
            imageData = AppUtils.listToString(imagePaths);
            imageAdapter.setList(imagePaths);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The limit of 9 is set per launch; because results are appended, several launches can add
     * more than 9 in total.
     */
    private void onAddImageClicked(View v) {
        PickerMediaParameter parameter = new PickerMediaParameter();
        parameter.picture();
        parameter.max(9);
        pickMediaLauncher.launch(parameter);
    }

    /**
     * Title and content are read only here, when saving, not while the user types.
     */
    private void saveLog() {
        title = et_title.getText().toString();
        content = et_content.getText().toString();
        // reject input that contains sensitive words
        if (AppUtils.containsSensitiveWord(title) || AppUtils.containsSensitiveWord(content)) {
            showErrorTip(topBar, "输入有误,敏感词汇");
        } else if (TextUtils.isEmpty(imageData))
            showNormalTip("未选择照片");
        else {
            Date date = new Date();
            // Only content, title and img are written, so an edited entry keeps its stored date;
            // only new entries get the current time.
            if (editingModel != null) {
                ContentValues values = new ContentValues();
                values.put("content", content);
                values.put("title", title);
                values.put("img", imageData);
                LitePal.update(LogModel.class, values, editingModel.getId());
            } else {
                LogModel model = new LogModel();
                model.setImg(imageData);
                model.setDate(date);
                model.setTitle(title);
                model.setContent(content);
                model.save();
            }
            // Reached only after a successful save; on a rejected save the screen stays open so
            // the input can be corrected.
            finish();
        }
    }

    /**
     * Pass null to create a new entry; the model must be Serializable because initView reads it
     * back with getSerializableExtra.
     */
    public static void start(Context c, LogModel model) {
        Intent in = new Intent(c, LogActivity.class);
        in.putExtra("model", model);
        c.startActivity(in);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initView() {
        topBar.setTitle("添加回忆录");
        topBar.addLeftBackImageButton().setOnClickListener(this::finishActivity);
        topBar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener(this::onSaveClicked);
        list1.setLayoutManager(new GridLayoutManager(context, 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 6), QMUIDisplayHelper.dp2px(context, 2)));
        list1.setAdapter(imageAdapter = new LogChildAdapter());
        imageAdapter.setEmptyView(R.layout.empty_layout);
        imageAdapter.setOnItemClickListener(this::openImagePreview);
        if ((editingModel = (LogModel) getIntent().getSerializableExtra("model")) != null) {
            topBar.setTitle("修改回忆录");
            et_title.setText(editingModel.getTitle());
            et_content.setText(editingModel.getContent());
            imageData = editingModel.getImg();
            et_title.setText(editingModel.getTitle());
            et_content.setText(editingModel.getContent());
            // If the entry has no img value, imagePaths stays the empty list and the adapter shows
            // its empty view.
            if ((imageData = editingModel.getImg()) != null)
                imageAdapter.setList((imagePaths = AppUtils.stringToList(editingModel.getImg())));
        }
        // Registered before the add button gets its listener, so pickMediaLauncher is already set
        // when onAddImageClicked runs.
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), this::onPickResult);
        add.setOnClickListener(this::onAddImageClicked);
        // Shows the time the screen was opened, not the stored date, even when editing an existing
        // entry.
        time.setText(new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").format(System.currentTimeMillis()));
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

}
