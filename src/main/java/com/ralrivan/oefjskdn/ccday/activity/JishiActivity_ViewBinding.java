/*
 * Wires JishiActivity to its layout. The constructor looks up each view by id, stores the five
 * widgets in the activity's fields and routes camera and add clicks to target.onClick. unbind
 * undoes all of it.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ysyp.leying.ccdy.R;

public class JishiActivity_ViewBinding implements Unbinder {
  private JishiActivity target;
  /**
   * Kept so unbind can remove the listeners set on these views.
   */
  private View qibCamera;
  private View qibAdd;

  @UiThread
  public JishiActivity_ViewBinding(JishiActivity target, View view) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    target.day = Utils.findRequiredViewAsType(view, R.id.day, "field 'day'", TextView.class);
    target.month = Utils.findRequiredViewAsType(view, R.id.month, "field 'month'", TextView.class);
    target.week = Utils.findRequiredViewAsType(view, R.id.week, "field 'week'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    qibCamera = Utils.findRequiredView(view, R.id.qib_camera, "method 'onClick'");
    // The debouncing listener drops a click that comes before the reset posted after the previous
    // one has run, so one fast double tap calls onClick once.
    qibCamera.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    qibAdd = Utils.findRequiredView(view, R.id.qib_add, "method 'onClick'");
    qibAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JishiActivity target = this.target;
    // A second unbind returns here because the first one nulled target.
    if (target == null) {
      return;
    }
    this.target = null;
    target.rv = null;
    target.day = null;
    target.month = null;
    target.week = null;
    target.topBar = null;
    // Listeners are removed before the references are dropped so the views no longer point back at
    // the activity.
    qibCamera.setOnClickListener(null);
    qibCamera = null;
    qibAdd.setOnClickListener(null);
    qibAdd = null;
  }
}
