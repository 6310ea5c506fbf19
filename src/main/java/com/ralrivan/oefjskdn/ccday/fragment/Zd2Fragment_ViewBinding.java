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
  @UiThread
  public Zd2Fragment_ViewBinding(Zd2Fragment target, View source) {
    target.flFeed = Utils.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.c(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.c(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.qib3 = Utils.c(source, R.id.qib3, "field 'qib3'", ImageView.class);
    target.rv = Utils.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }
}
