/*
 * Looks up Zd2Fragment's feed container, three shortcut image views and list by id in the given
 * layout and stores them in the fragment's fields, requiring each view to be present with the
 * stated type. unbind reverses this by nulling all five fields and the stored target. Because the
 * target is cleared first, any later unbind call returns without doing anything.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ysyp.leying.ccdy.R;

public class Zd2Fragment_ViewBinding implements Unbinder {
  private Zd2Fragment target;

  @UiThread
  public Zd2Fragment_ViewBinding(Zd2Fragment target, View source) {
    this.target = target;
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Zd2Fragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.flFeed = null;
    target.qib1 = null;
    target.qib2 = null;
    target.qib3 = null;
    target.rv = null;
  }
}
