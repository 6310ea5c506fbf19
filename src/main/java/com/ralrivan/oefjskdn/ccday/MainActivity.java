/*
 * Hosts five fragments in one container and switches between them from the bottom bar. initView
 * adds every fragment at once and wires child i of the tabs group to fragment i. selectTab then
 * shows one fragment and hides the rest, so each fragment keeps its state across switches.
 */
package com.ralrivan.oefjskdn.ccday;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;
import com.ralrivan.oefjskdn.ccday.fragment.HomeFragment;
import com.ralrivan.oefjskdn.ccday.fragment.SetFragment;
import com.ralrivan.oefjskdn.ccday.fragment.Tab2Fragment;
import com.ralrivan.oefjskdn.ccday.fragment.Tab3Fragment;
import com.ralrivan.oefjskdn.ccday.fragment.Zd2Fragment;

import ysyp.leying.ccdy.R;

/**
 * Main screen: the five tabs, one shown at a time, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity {
    /**
     * Order matters: index i here matches the i-th child of the tabs view, so the tabs layout
     * needs at least five children or getChildAt returns null.
     */
    private final Fragment[] fragments = {new Zd2Fragment(), new HomeFragment(), new Tab2Fragment(),
            new Tab3Fragment(), new SetFragment()};
    private ViewGroup tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The loop variable is copied, since the lambda can capture only an effectively final
            // value.
            int index = i;
            tabs.getChildAt(i).setOnClickListener(v -> selectTab(index));
            transaction.add(R.id.container, fragments[i]);
        }
        // Committed synchronously so every fragment is attached before selectTab shows or hides
        // it.
        transaction.commitNow();
        selectTab(0);
    }

    /**
     * Marks the tab at index as selected and all others unselected, and shows only its fragment;
     * e.g. index 2 shows the Tab2Fragment and hides the other four.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs.getChildAt(i).setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
