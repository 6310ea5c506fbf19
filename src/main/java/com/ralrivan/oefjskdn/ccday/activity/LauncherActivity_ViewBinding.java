/*
 * Binds the splash_container view to LauncherActivity's mSplashContainer field, and unbind clears
 * that field along with its own reference.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ysyp.leying.ccdy.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
    this.target = target;
    // Throws if the layout has no FrameLayout with this id.
    target.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Makes a repeated unbind do nothing.
    if (target == null) {
      return;
    }
    target.mSplashContainer = null;
    target = null;
  }
}
