package com.ralrivan.oefjskdn.ccday.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ysyp.leying.ccdy.R;

/**
 * Runs on the main thread. Both ids must be present in source, with views of the declared types.
 */
public class Tab3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    target.rv = Utils.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }
}
