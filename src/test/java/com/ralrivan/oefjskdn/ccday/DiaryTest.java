/*
 * Tests the diary flow on real LitePal storage. It covers entries saved directly or through
 * LogActivity, the list on tab 1 of the main screen and on JishiActivity, editing, deleting and
 * opening photos. The helpers build the main screen, bind list rows and answer the photo picker
 * with a file URI, so each test drives the screens the way a user would.
 */
package com.ralrivan.oefjskdn.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.ralrivan.oefjskdn.ccday.activity.JishiActivity;
import com.ralrivan.oefjskdn.ccday.activity.LogActivity;
import com.ralrivan.oefjskdn.ccday.entity.LogModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ysyp.leying.ccdy.R;

public class DiaryTest extends AppTestCase {
    /**
     * Set by home() and kept so tests can pause and resume the same main screen and read the
     * intents it started.
     */
    private ActivityController<MainActivity> main;

    private static LogModel save(String title, String img, long date) {
        LogModel model = new LogModel();
        model.setTitle(title);
        model.setContent(title + " text");
        model.setImg(img);
        model.setDate(new Date(date));
        model.save();
        return model;
    }

    /**
     * Entries newest first by id, so get(0) is the entry saved most recently.
     */
    private static List<LogModel> saved() {
        return LitePal.order("id desc").find(LogModel.class);
    }

    /**
     * Builds a fresh MainActivity on each call, replacing main, and opens the diary tab so the tab
     * reads the current storage.
     */
    private View home() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return tab(main.get(), 1);
    }

    /**
     * Scrolls first so the row at that position has a bound view holder; otherwise
     * findViewHolderForAdapterPosition can return null.
     */
    private static View row(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the photo picker the screen asked for with the picture at path. */
    private static void pick(Activity activity, String path) {
        // Takes the pending request off the queue, so a second pick answers the second add. It
        // also checks that the request is a GET_CONTENT picker.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        idle();
    }

    /**
     * The photo at a given position in the list1 grid under root. It is used both for a diary row
     * and for the editor.
     */
    private static View photo(View root, int position) {
        return ((RecyclerView) root.findViewById(R.id.list1)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsTodayAndEntriesNewestFirst() {
        // With nothing saved, the tab shows the empty-state text and today's day of the month.
        View empty = home();
        assertNotNull(find(empty, "暂无数据"));
        assertEquals(new SimpleDateFormat("dd").format(new Date()), ((TextView) empty.findViewById(R.id.day)).getText());
        // The dates are 1000 and 2000 ms, and the entry saved second must come first in the list.
        save("first", "/a.png", 1000);
        save("second", "/b.png", 2000);
        View home = home();
        assertNotNull(find(row(home, 0), "second"));
        assertNotNull(find(row(home, 1), "first"));
    }

    @Test
    public void addEntryWithPhotosPutsItOnTop() {
        save("old", "/old.png", 1000);
        View home = home();
        click(home.findViewById(R.id.qib_add));
        LogActivity log = follow(main.get(), LogActivity.class);
        ((EditText) log.findViewById(R.id.title)).setText("trip");
        ((EditText) log.findViewById(R.id.content)).setText("by the sea");
        click(log.findViewById(R.id.add));
        pick(log, "/sdcard/p1.png");
        click(log.findViewById(R.id.add));
        pick(log, "/sdcard/p2.png");
        // Tapping the second picked photo opens the previewer at index 1.
        click(photo(log.getWindow().getDecorView(), 1));
        Intent preview = shadowOf(log).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("index", -1));
        // The top bar's right button saves the entry and closes the editor. main is then paused
        // and resumed so that its list reloads.
        click(log.findViewById(R.id.top_bar_right_image));
        assertTrue(log.isFinishing());
        main.pause().resume();
        idle();
        assertNotNull(find(row(home, 0), "trip"));
        // The paths are joined with commas in the order they were picked.
        assertEquals("/sdcard/p1.png,/sdcard/p2.png", saved().get(0).getImg());
    }

    @Test
    public void saveRefusesSensitiveWordsAndMissingPhotos() {
        // Sensitive text is refused first. Once the text passes, the missing photo is refused
        // next, and neither attempt stores a row or closes the screen.
        LogActivity log = start(LogActivity.class, null);
        ((EditText) log.findViewById(R.id.content)).setText("一起去赌博");
        log.findViewById(R.id.top_bar_right_image).performClick();
        assertNotNull(dialogText("输入有误,敏感词汇"));
        ((EditText) log.findViewById(R.id.content)).setText("看海");
        log.findViewById(R.id.top_bar_right_image).performClick();
        assertNotNull(dialogText("未选择照片"));
        assertTrue(saved().isEmpty());
        assertFalse(log.isFinishing());
    }

    @Test
    public void editUpdatesEntryAndKeepsItsDate() {
        save("old", "/a.png", 5000);
        View home = home();
        // The row's edit button opens the editor filled with the entry. After a photo is added,
        // saving updates that same row, appends /b.png after /a.png and keeps date 5000.
        click(find(row(home, 0), "编辑"));
        LogActivity log = follow(main.get(), LogActivity.class);
        EditText title = log.findViewById(R.id.title);
        assertEquals("old", title.getText().toString());
        title.setText("new");
        click(log.findViewById(R.id.add));
        pick(log, "/b.png");
        click(log.findViewById(R.id.top_bar_right_image));
        assertEquals(1, saved().size());
        LogModel edited = saved().get(0);
        assertEquals("new", edited.getTitle());
        assertEquals("/a.png,/b.png", edited.getImg());
        assertEquals(5000, edited.getDate().getTime());
    }

    @Test
    public void deleteAsksFirstAndRemovesOnConfirm() {
        save("keep", "/a.png", 1000);
        save("gone", "/b.png", 2000);
        JishiActivity jishi = start(JishiActivity.class, null);
        idle();
        View root = jishi.getWindow().getDecorView();
        // Row 0 is the newer entry, "gone". Cancelling the confirm dialog keeps both rows.
        click(find(row(root, 0), "删除"));
        click(dialogText("取消"));
        assertEquals(2, saved().size());
        click(row(root, 0).findViewById(R.id.qib_delete));
        // Confirming removes the entry from storage and from the adapter, and the photo of the
        // remaining row still opens the previewer.
        click(dialogText("删除"));
        assertEquals(1, saved().size());
        assertEquals("keep", saved().get(0).getTitle());
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(photo(row(root, 0), 0));
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(jishi).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingEntryPhotoOpensViewer() {
        save("trip", "/a.png,/b.png", 1000);
        // Tapping the second photo of an entry hands the viewer only that photo's path.
        click(photo(row(home(), 0), 1));
        Intent viewer = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("/b.png"), viewer.getStringArrayListExtra("images"));
    }
}
