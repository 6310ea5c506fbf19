package com.ralrivan.oefjskdn.ccday.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ysyp.leying.ccdy.R;

/**
 * Sets the content view from getLayoutId, binds the views, then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Titles the layout's topBar and gives it a back button that closes the screen.
     */
    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        return topBar;
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
