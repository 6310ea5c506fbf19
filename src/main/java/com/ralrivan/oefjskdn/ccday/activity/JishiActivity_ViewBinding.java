package com.ralrivan.oefjskdn.ccday.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ysyp.leying.ccdy.R;

public class JishiActivity_ViewBinding implements Unbinder {
  private View qibCamera;
  private View qibAdd;

  /**
   * Must be built on the main thread, since it sets listeners on views.
   */
  @UiThread
  public JishiActivity_ViewBinding(JishiActivity target, View view) {
    target.rv = c.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
    target.day = c.c(view, R.id.day, "field 'day'", TextView.class);
    target.month = c.c(view, R.id.month, "field 'month'", TextView.class);
    target.week = c.c(view, R.id.week, "field 'week'", TextView.class);
    target.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    qibCamera = c.b(view, R.id.qib_camera, "method 'onClick'");
    // Both buttons call the same onClick, which tells them apart by view id.
    qibCamera.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    qibAdd = c.b(view, R.id.qib_add, "method 'onClick'");
    qibAdd.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
