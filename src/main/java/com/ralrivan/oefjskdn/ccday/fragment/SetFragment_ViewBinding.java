/*
 * Binds SetFragment's top bar field and sends clicks from five setting rows (feedback, about,
 * share, ad settings, privacy) to SetFragment.viewClick. Each listener is a
 * DebouncingOnClickListener, so rapid repeat taps are dropped before they reach viewClick. unbind
 * clears the field, removes every listener and nulls the stored views.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ysyp.leying.ccdy.R;

public class SetFragment_ViewBinding implements Unbinder {
    private SetFragment target;

    /**
     * The five views are kept so that unbind can detach the listeners set on them.
     */
    private View feedbackView;
    private View aboutView;
    private View shareView;
    private View adSetView;
    private View privateView;

    @UiThread
    public SetFragment_ViewBinding(SetFragment target, View source) {
        this.target = target;

        // Throws if topBar is missing from the layout or is not a QMUITopBarLayout.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // findRequiredView fails the same way when a row is absent, so the layout must contain all
        // five ids.
        feedbackView = Utils.findRequiredView(source, R.id.qib_feedback, "method 'viewClick'");
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        aboutView = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        shareView = Utils.findRequiredView(source, R.id.qib_share, "method 'viewClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        adSetView = Utils.findRequiredView(source, R.id.qib_ad_set, "method 'viewClick'");
        adSetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        privateView = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
        privateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Once target is null, a repeated unbind returns early; without that guard the second call
     * would call setOnClickListener on views that are already null.
     */
    @Override
    public void unbind() {
        SetFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.topBar = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        adSetView.setOnClickListener(null);
        adSetView = null;
        privateView.setOnClickListener(null);
        privateView = null;
    }

}
