package com.ralrivan.oefjskdn.ccday.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import ysyp.leying.ccdy.R;

/**
 * Binds only the container that the splash ad is drawn into and that gotoMain clears.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
    target.mSplashContainer = c.c(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }
}
