/*
 * Wires HomeFragment's layout to its fields and click handler. The constructor looks up five views
 * by id, assigns them to the fragment, and sends clicks on the camera and add buttons to
 * HomeFragment.onClick. unbind reverses this by nulling the fields and removing the two listeners.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ysyp.leying.ccdy.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View cameraView;
    private View addView;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
        target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
        cameraView = Utils.findRequiredView(source, R.id.qib_camera, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until its
        // re-enable message runs on the main thread, so a fast double tap reaches onClick once.
        cameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        addView = Utils.findRequiredView(source, R.id.qib_add, "method 'onClick'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clearing target first makes a second unbind return at the null check instead of touching
     * views that are already cleared.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.flFeed = null;
        target.rv = null;
        target.day = null;
        target.month = null;
        target.week = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment.
        cameraView.setOnClickListener(null);
        cameraView = null;
        addView.setOnClickListener(null);
        addView = null;
    }

}
