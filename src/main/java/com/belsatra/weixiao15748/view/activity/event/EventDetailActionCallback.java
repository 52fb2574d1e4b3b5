/*
 * When the photo adapter reports that its photos have loaded, recomputes the height of the
 * activity's photo list through LinkMovementHelper.setXListViewHeight.
 */
package com.belsatra.weixiao15748.view.activity.event;

import com.belsatra.weixiao15748.controller.utils.LinkMovementHelper;
import com.belsatra.weixiao15748.view.adapter.PhotoAdapter;

class EventDetailActionCallback implements PhotoAdapter.OnPhotoLoadedListener {
    final EventDetailActivity activity;

    EventDetailActionCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        LinkMovementHelper.setXListViewHeight(activity.photoList);
    }

}
