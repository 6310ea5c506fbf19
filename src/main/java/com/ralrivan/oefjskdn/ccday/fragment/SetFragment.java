/*
 * Settings fragment whose rows open the feedback, about, personalized-ad and privacy screens, or
 * share a text that promotes the app. viewClick maps the clicked view id to an Intent and starts
 * it at the end, while the share and privacy rows do their own work and return before that point.
 */
package com.ralrivan.oefjskdn.ccday.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ralrivan.oefjskdn.ccday.activity.AboutActivity;
import com.ralrivan.oefjskdn.ccday.activity.FeedbackActivity;
import com.ralrivan.oefjskdn.ccday.activity.PrivacyActivity;
import com.ralrivan.oefjskdn.ccday.activity.SetPersonalizedActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdFragment;

import ysyp.leying.ccdy.R;

public class SetFragment extends AdFragment {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context. The chooser title is
     * app_name.
     */
    public static void shareText(Context context, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.app_name)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initView() {
    }

    /**
     * The share and privacy cases return early, and so does the default case, so the startActivity
     * at the end runs only with one of the three intents built in the switch and never with null.
     */
    @OnClick({R.id.qib_feedback, R.id.qib_about, R.id.qib_share,
            R.id.qib_ad_set, R.id.qib_private})
    public void viewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.qib_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case R.id.qib_ad_set:
                intent = new Intent(activity, SetPersonalizedActivity.class);
                break;
            case R.id.qib_share:
                // The message embeds the app name from resources, the same string that shareText
                // uses as the chooser title.
                shareText(activity, "这么有趣的APP,赶快搜索" + activity.getString(R.string.app_name) + "来下载体验下吧!");
                return;
            case R.id.qib_private:
                PrivacyActivity.show(activity, 0);
                return;
            default:
                return;
        }
        startActivity(intent);

    }

}
