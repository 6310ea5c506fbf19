/*
 * Tests the news, picture and article tabs of the main screen. It checks list sizes and contents
 * against DataRepository and ArticleModel, and it checks the taps that open viewers and detail
 * screens. It also covers the picture search, the news shortcuts and a note kept from one opening
 * to the next. Each test starts its own MainActivity through tab(int), which picks the tab by
 * index: 0 for news, 2 for pictures and 3 for articles.
 */
package com.ralrivan.oefjskdn.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrivan.oefjskdn.ccday.activity.ArticleDetailActivity;
import com.ralrivan.oefjskdn.ccday.activity.CameraActivity;
import com.ralrivan.oefjskdn.ccday.activity.ImageActivity;
import com.ralrivan.oefjskdn.ccday.activity.JishiActivity;
import com.ralrivan.oefjskdn.ccday.activity.MoreArticleActivity;
import com.ralrivan.oefjskdn.ccday.activity.NoteActivity;
import com.ralrivan.oefjskdn.ccday.data.DataRepository;
import com.ralrivan.oefjskdn.ccday.entity.ArticleModel;
import com.ralrivan.oefjskdn.ccday.entity.DataModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ysyp.leying.ccdy.R;

/** The picture, article and news tabs. */
public class TabsTest extends AppTestCase {
    private MainActivity main;

    /**
     * Starts a new main screen, stores it in main for later intent checks, and shows the tab at
     * index.
     */
    private View tab(int index) {
        main = start(MainActivity.class, null);
        idle();
        return tab(main, index);
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    private static void tapItem(View root, int id, int position) {
        click(((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void pictureTabListsItems20To59OfEachCategory() {
        // Each picture list holds 40 items, items 20 to 59 of its category (59 − 20 + 1 = 40). The
        // first list starts at 科幻21, and the second ends at 星空60.
        View pictures = tab(2);
        assertEquals(40, adapter(pictures, R.id.rv).getItemCount());
        assertEquals("科幻21", ((DataModel) adapter(pictures, R.id.rv).getItem(0)).title);
        assertEquals(40, adapter(pictures, R.id.rv1).getItemCount());
        assertEquals("星空60", ((DataModel) adapter(pictures, R.id.rv1).getItem(39)).title);
    }

    @Test
    public void tappingPictureOpensViewer() {
        // Position 0 of the second list is item 20 of its category, and the viewer gets only that
        // item's drawable URI.
        tapItem(tab(2), R.id.rv1, 0);
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList(DataRepository.getByCategory("星空").get(20).content), viewer.getStringArrayListExtra("images"));
    }

    @Test
    public void searchShowsMatchesAndRefusesEmptyKeyword() {
        View pictures = tab(2);
        assertNotNull(find(pictures, "搜索"));
        // An empty keyword is refused with a toast before any screen starts; DataRepository.search
        // would otherwise match every picture item.
        click(pictures.findViewById(R.id.qib_search));
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        ((EditText) pictures.findViewById(R.id.search)).setText("星空0");
        click(pictures.findViewById(R.id.qib_search));
        // A keyword with matches opens ImageActivity holding them, here 9. A keyword without
        // matches opens it showing the empty-state text.
        ImageActivity result = follow(main, ImageActivity.class);
        assertEquals(9, adapter(result.getWindow().getDecorView(), R.id.rv).getData().size());
        ((EditText) pictures.findViewById(R.id.search)).setText("海洋");
        click(pictures.findViewById(R.id.qib_search));
        assertNotNull(find(follow(main, ImageActivity.class).getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void tappingArticleOpensItInFull() {
        View articles = tab(3);
        // Eight articles are listed, and the one at position 2 opens MoreArticleActivity showing
        // its full text.
        assertEquals(8, adapter(articles, R.id.rv).getItemCount());
        tapItem(articles, R.id.rv, 2);
        View article = follow(main, MoreArticleActivity.class).getWindow().getDecorView();
        assertNotNull(find(article, ArticleModel.getData().get(2).content));
    }

    @Test
    public void tappingNewsOpensItsDetail() {
        View news = tab(0);
        // 29 news items are listed. The detail opened from position 0 shows the title and text of
        // item 1 of getNewsList.
        assertEquals(29, adapter(news, R.id.rv).getItemCount());
        tapItem(news, R.id.rv, 0);
        View detail = follow(main, ArticleDetailActivity.class).getWindow().getDecorView();
        DataModel item = DataRepository.getNewsList().get(1);
        assertNotNull(find(detail, item.title));
        assertNotNull(find(detail, item.content));
    }

    @Test
    public void newsShortcutsOpenCameraDiaryAndNotes() {
        View news = tab(0);
        click(news.findViewById(R.id.qib1));
        follow(main, CameraActivity.class);
        click(news.findViewById(R.id.qib2));
        follow(main, JishiActivity.class);
        click(news.findViewById(R.id.qib3));
        // Peeking leaves the intent queued so that follow can still take it. The notes screen gets
        // its event name as an extra.
        Intent note = shadowOf(main).peekNextStartedActivity();
        assertEquals("恋爱记事", note.getStringExtra("noteEventStr"));
        follow(main, NoteActivity.class);
    }

    @Test
    public void savedNoteIsThereWhenNotesOpenAgain() {
        // Both openings use the same extra, so the second NoteActivity shows the text the first
        // one saved.
        Intent intent = new Intent().putExtra("noteEventStr", "恋爱记事");
        NoteActivity note = start(NoteActivity.class, intent);
        ((EditText) note.findViewById(R.id.edit)).setText("下周去看海");
        click(note.findViewById(R.id.save));
        assertTrue(note.isFinishing());
        EditText again = start(NoteActivity.class, intent).findViewById(R.id.edit);
        assertEquals("下周去看海", again.getText().toString());
    }
}
