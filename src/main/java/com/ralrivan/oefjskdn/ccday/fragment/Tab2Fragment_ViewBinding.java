/*
 * Connects Tab2Fragment's five view fields to the views with matching ids in a given layout, and
 * disconnects them again. The constructor looks up each id with findRequiredViewAsType, which
 * fails if the view is absent or has another type. unbind nulls the same fields and the stored
 * target.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import ysyp.leying.ccdy.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  @UiThread
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab2Fragment target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and returns
    // at once.
    if (target == null) {
      return;
    }
    this.target = null;
    target.flFeed = null;
    target.rv = null;
    target.qibSearch = null;
    target.search = null;
    target.rv1 = null;
  }
}
