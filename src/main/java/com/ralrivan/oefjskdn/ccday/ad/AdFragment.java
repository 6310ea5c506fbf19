/*
 * Base tab fragment: it inflates getLayoutId, binds views with ButterKnife and calls initView
 * inside onCreateView, and releases the binding in onDestroyView. showAd goes through
 * AdActivity.showInterstitial, which calls lazyLoad whether an interstitial showed, failed or was
 * skipped. bindFeed loads a feed ad into a frame.
 */
package com.ralrivan.oefjskdn.ccday.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab whose actions first pass the interstitial step (showAd), then lazyLoad.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Kept here because showAd and bindFeed need an Activity to create the ad loader.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The binding belongs to this view instance, so onDestroyView must unbind it while the
        // fragment itself may live on.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /** Runs after the interstitial step. */
    protected void lazyLoad() {
    }

    protected void showAd() {
        AdActivity.showInterstitial(activity, this::lazyLoad);
    }

    protected void bindFeed(FrameLayout flFeed) {
        // The same frame is both the ad box and the view hidden when no ad loads, so the whole
        // slot collapses.
        AdManager.loadExpressAd(activity, AdConfig.feedCodeId, flFeed, flFeed);
    }

    protected void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
