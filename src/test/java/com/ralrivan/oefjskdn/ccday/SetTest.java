/*
 * Taps each settings button on tab 4 of the main screen and checks where it leads: feedback,
 * about, share, ad personalisation and the privacy policy. Each test builds its own MainActivity
 * through tap, so screens started from the tab are read from that instance.
 */
package com.ralrivan.oefjskdn.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralrivan.oefjskdn.ccday.activity.AboutActivity;
import com.ralrivan.oefjskdn.ccday.activity.FeedbackActivity;
import com.ralrivan.oefjskdn.ccday.activity.PrivacyActivity;
import com.ralrivan.oefjskdn.ccday.activity.SetPersonalizedActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ysyp.leying.ccdy.R;

public class SetTest extends AppTestCase {
    /**
     * Set by tap. The tests follow or read the intents started from it.
     */
    private MainActivity main;

    /** Taps a button of the settings tab. */
    private void tap(int id) {
        main = start(MainActivity.class, null);
        idle();
        click(tab(main, 4).findViewById(id));
    }

    @Test
    public void feedbackRefusesEmptyTextAndThanksForText() {
        // Empty feedback gets a toast and the screen stays open. With text, the screen thanks the
        // user and finishes.
        tap(R.id.qib_feedback);
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        click(feedback.findViewById(R.id.save));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edit)).setText("很好用");
        click(feedback.findViewById(R.id.save));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        // The about screen shows the app name and version 1.0.6.
        tap(R.id.qib_about);
        View about = follow(main, AboutActivity.class).getWindow().getDecorView();
        assertNotNull(find(about, "恋爱日记"));
        assertNotNull(find(about, "版本 1.0.6"));
    }

    @Test
    public void shareOpensChooserWithTheText() {
        // Sharing starts a system chooser titled with the app name. The chooser wraps a send
        // intent that carries the share text.
        tap(R.id.qib_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("恋爱日记", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("这么有趣的APP,赶快搜索恋爱日记来下载体验下吧!", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adPersonalisationIsKeptAndHandedToTheAdSdk() {
        // The switch starts on. Turning it off must carry over into a new SetPersonalizedActivity,
        // and AdManager.init must pass the off value on to the ad SDK's config.
        tap(R.id.qib_ad_set);
        SwitchCompat personalized = follow(main, SetPersonalizedActivity.class).findViewById(R.id.sw);
        assertTrue(personalized.isChecked());
        click(personalized);
        SwitchCompat again = start(SetPersonalizedActivity.class, null).findViewById(R.id.sw);
        assertFalse(again.isChecked());
        AdManager.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        assertFalse(TTAdSdk.getConfig().isPersonalized());
    }

    @Test
    public void privacyShowsThePolicy() {
        tap(R.id.qib_private);
        PrivacyActivity privacy = follow(main, PrivacyActivity.class);
        // The text shown is exactly the privacy_policy string resource.
        assertEquals(privacy.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.text)).getText().toString());
    }
}
