// Stand-in for the image viewer launcher: starts ImagePreviewActivity with the image list.
package cc.shinichi.library;

import android.app.Activity;
import android.content.*;
import cc.shinichi.library.view.ImagePreviewActivity;
import java.util.*;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private ArrayList<String> images = new ArrayList<>();
    private int index;
    private boolean showIndex, showClose;

    public static ImagePreview getInstance() { return INSTANCE; }
    public ImagePreview setContext(Context c) { context = c; return this; }
    public ImagePreview setImage(String path) { return setImageList(List.of(path)); }
    public ImagePreview setImageList(List<String> list) { images = new ArrayList<>(list); return this; }
    public ImagePreview N(int i) { index = i; return this; }
    public ImagePreview O(boolean b) { showIndex = b; return this; }
    public ImagePreview P(boolean b) { showClose = b; return this; }

    public void start() {
        Intent i = new Intent(context, ImagePreviewActivity.class).putStringArrayListExtra("images", images)
                .putExtra("index", index).putExtra("showIndex", showIndex).putExtra("showClose", showClose);
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
