package com.ralrivan.oefjskdn.ccday;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrivan.oefjskdn.ccday.ad.AdActivity;
import com.ralrivan.oefjskdn.ccday.ad.AdConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app's screens as the system would: starts them, follows their intents, runs the looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void resetAdState() {
        AdConfig.isAdClosed = false;
        AdConfig.showSplash = false;
        AdConfig.adMode = 0;
        AdActivity.adInterval = 60 * 1000;
    }

    /** Runs the main looper, its clock moving on, until done holds (10 s at most). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that from started last, asserted to be cls, started as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(cls.getName()));
        T next = start(cls, intent);
        idle();
        return next;
    }

    /** The main screen with tab index shown, and that tab's view. */
    protected static View tab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(ysyp.leying.ccdy.R.id.tabs);
        click(tabs.getChildAt(index));
        Fragment fragment = main.getSupportFragmentManager().getFragments().get(index);
        assertTrue(fragment.isVisible());
        return fragment.requireView();
    }

    /** The shown TextView under root whose text is s, or null. */
    protected static TextView find(View root, String s) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(s)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), s);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text s on the dialog shown last. */
    protected static TextView dialogText(String s) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), s);
    }
}
