package com.belsatra.weixiao15748.view.activity.eduin;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;

/**
 * Another avatar load listener whose callbacks do nothing.
 */
class EduinClassDetailAvatarLoadListenerB implements NetworkImageView.a {

    final EduinClassDetailActivity activity;

    EduinClassDetailAvatarLoadListenerB(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap) {

    }

    @Override
    public void a(VolleyError error) {

    }

}
