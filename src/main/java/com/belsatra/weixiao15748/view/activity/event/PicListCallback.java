/*
 * Receives a photo-list reply for EventDetailActivity. It hides loading, shows the photo list,
 * re-enables the tabs and calls refreshPhotos. A non-null ArrayList goes to showPhotos; null shows
 * a network error toast. Last, it sets the list footer from the activity's photos.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

import java.util.ArrayList;

class PicListCallback implements ResultCallback {
    final EventDetailActivity activity;

    PicListCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.photoList.setVisibility(View.VISIBLE);
        activity.setTabsEnabled(true);
        activity.refreshPhotos();
        if (object != null) {
            activity.showPhotos((ArrayList) object);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        activity.photoList.setFooterVisibility(activity.photos);
    }

}
