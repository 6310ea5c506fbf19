/*
 * Checks the static lists the app builds in code: the sticker, mask and sticker-type sets, the
 * seven photo-movie transitions, and video items parsed from a JSON array.
 */
package com.ralrivan.oefjskdn.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.hw.photomovie.PhotoMovieFactory;
import com.ralrivan.oefjskdn.ccday.entity.StickerModel;
import com.ralrivan.oefjskdn.ccday.entity.TiktokBean;
import com.ralrivan.oefjskdn.ccday.entity.TurnModel;

import org.junit.Test;

import java.util.List;

import ysyp.leying.ccdy.R;

public class ModelsTest extends AppTestCase {
    @Test
    public void stickerSetsResolveToRealIdsInOrder() {
        // Set 1 has 39 items. Item 0 pairs small icon 01 with check icon 01, and item 38 has check
        // icon 39, so the entries follow the numbered resources in order.
        List<StickerModel> hearts = StickerModel.getStickerModel1();
        assertEquals(39, hearts.size());
        assertEquals(R.mipmap.tzhmxiao01, hearts.get(0).getIcon());
        assertEquals(R.raw.tzhmda01, hearts.get(0).getCheckIcon());
        assertEquals(R.raw.tzhmda39, hearts.get(38).getCheckIcon());
        assertEquals(37, StickerModel.getStickerModel2().size());
        assertEquals(23, StickerModel.getStickerModel3().size());
        assertEquals(R.mipmap.tzzxxiao28, StickerModel.getStickerModel4().get(27).getIcon());
        // Every item of set 2 resolves both of its icons to non-zero resource ids.
        for (StickerModel sticker : StickerModel.getStickerModel2()) {
            assertNotEquals(0, sticker.getIcon());
            assertNotEquals(0, sticker.getCheckIcon());
        }
        assertEquals(R.mipmap.ic_mask_big06, StickerModel.getMaskShapeModel().get(5).getCheckIcon());
        assertEquals(R.mipmap.ic_sticker_type4_1, StickerModel.getStickerTypeModel().get(3).getCheckIcon());
    }

    @Test
    public void sevenTransitionsInOrder() {
        // The first transition is the horizontal one, and the last uses icon 07 and its own title.
        List<TurnModel> turns = TurnModel.getTurnModel();
        assertEquals(7, turns.size());
        assertEquals(PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, turns.get(0).getType());
        assertEquals(R.mipmap.ic_turn07, turns.get(6).getIcon());
        assertEquals("闪动", turns.get(6).getTitle());
    }

    @Test
    public void videoItemsParseFromJson() {
        // An object with only a title still yields an item, so the result keeps both elements.
        List<TiktokBean> items = TiktokBean.arrayTiktokBeanFromData(
                "[{\"title\":\"海边\",\"url\":\"a.mp4\",\"img\":\"a.png\",\"duration\":\"00:12\"},{\"title\":\"日落\"}]");
        assertEquals(2, items.size());
        assertEquals("a.mp4", items.get(0).url);
        assertEquals("00:12", items.get(0).duration);
        assertEquals("日落", items.get(1).title);
    }
}
