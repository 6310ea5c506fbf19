// Stand-in single-image picker: system GET_CONTENT, returns one path.
package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;
import com.doris.media.picker.result.MediaPickerResult;

public class MediaPickerContract extends ActivityResultContract<Integer, MediaPickerResult> {
    private int requestCode;

    @Override
    public Intent createIntent(Context context, Integer code) {
        requestCode = code == null ? 0 : code;
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent i) {
        Uri u = resultCode == Activity.RESULT_OK && i != null ? i.getData() : null;
        if (u == null && resultCode == Activity.RESULT_OK && i != null && i.getClipData() != null) {
            u = i.getClipData().getItemAt(0).getUri();
        }
        return new MediaPickerResult(requestCode, u == null ? null : "file".equals(u.getScheme()) ? u.getPath() : u.toString());
    }
}
