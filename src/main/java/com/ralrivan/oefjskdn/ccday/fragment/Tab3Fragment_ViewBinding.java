/*
 * Assigns Tab3Fragment's rv and flFeed from the given layout by id, requiring each to exist with
 * the stated type. unbind nulls both fields and the target, and repeated unbind calls return early
 * because the target is already cleared.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ysyp.leying.ccdy.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  private Tab3Fragment target;

  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    this.target = target;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Tab3Fragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.rv = null;
    target.flFeed = null;
  }
}
