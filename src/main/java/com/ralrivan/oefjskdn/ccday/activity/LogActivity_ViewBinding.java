/*
 * Sets each of the activity's view fields when it is constructed and clears them on unbind,
 * holding the target only between those two calls.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ysyp.leying.ccdy.R;

/**
 * Binds each LogActivity field to its view by id. The field names in the description strings must
 * match LogActivity.
 */
public class LogActivity_ViewBinding implements Unbinder {
    private LogActivity target;

    /**
     * Each lookup is required, so a missing id or a view of another type throws here instead of
     * leaving a null field; the quoted string names the field in that error.
     */
    @UiThread
    public LogActivity_ViewBinding(LogActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'et_content'", EditText.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LogActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.et_title = null;
        target.et_content = null;
        target.list1 = null;
        target.time = null;
        target.add = null;
        target.bannerView = null;
    }
}
