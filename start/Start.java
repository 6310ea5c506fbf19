// Starts the app as a device would, under Robolectric (the host): the config server stand-in of
// stubs/ serves on the app's default address, the launcher runs and opens the main screen, whose
// texts are printed and whose picture is written to target/main.png. An example, not a test.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrivan.oefjskdn.ccday.MainActivity;
import com.ralrivan.oefjskdn.ccday.activity.LauncherActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes screen.draw below render real pixels into the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(8090, new File("stubs/config.json"));
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Polls up to 200 rounds, each advancing the looper by 100 ms and sleeping 50 ms of real
        // time, so the wait takes at most about 10 s of wall time. The sleep lets background
        // threads finish and post to the main looper. If nothing starts, next stays null.
        for (int i = 0; i < 200 && (next = shadowOf(launcher).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // From here on, requests to port 8090 fail to connect.
        server.stop();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Two seconds of looper time let posted work, such as delivered responses, run before the
        // view tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName());
        print(screen);
        // createBitmap throws if the decor view has zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/main.png");
    }

    /**
     * Prints the text of each visible, laid-out TextView depth first. A hidden or zero-width view
     * is skipped together with its whole subtree, because the return comes before the child loop.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test in the loop condition makes the loop run zero times for views that
        // are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
