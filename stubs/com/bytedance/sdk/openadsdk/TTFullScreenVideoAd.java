// Stand-in for a full-screen video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
