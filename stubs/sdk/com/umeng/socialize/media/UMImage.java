// Stand-in for the Umeng share SDK's image (com.umeng.socialize.media.UMImage): the picture attached to a share, here a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final Context context;
    final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
