// Stand-in image picker: system GET_CONTENT, returns the picked paths.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private int max = 1;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter p) {
        max = p.max;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        return max > 1 ? i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) : i;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent i) {
        ArrayList<MediaModel> out = new ArrayList<>();
        ClipData cd = i == null ? null : i.getClipData();
        if (resultCode == Activity.RESULT_OK && i != null) {
            for (int k = 0; cd != null && k < cd.getItemCount(); k++) add(out, cd.getItemAt(k).getUri());
            if (cd == null) add(out, i.getData());
        }
        return new PickerMediaResult(out);
    }

    private void add(ArrayList<MediaModel> out, Uri u) {
        if (u != null && out.size() < max) out.add(new MediaModel("file".equals(u.getScheme()) ? u.getPath() : u.toString()));
    }
}
