/*
 * Per-load callback for PhotoAdapter that turns the first successful load of each EventPhotoEntity
 * into a single onLoaded call.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.volley.ImageLoadError;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EventPhotoEntity;

class PhotoLoadListener implements NetworkImageView.LoadListener {

    final PhotoAdapter adapter;
    final EventPhotoEntity photo;

    PhotoLoadListener(PhotoAdapter adapter, EventPhotoEntity photo) {
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // isLoaded is set only when a listener exists, so a load that finishes before
        // setOnPhotoLoadedListener does not mark the photo and a later load still notifies. Once
        // the flag is set, reloads of the same entity, for example when its row is rebound, report
        // nothing.
        if (adapter.loadedListener != null && !photo.isLoaded) {
            photo.isLoaded = true;
            adapter.loadedListener.onLoaded();
        }
    }

    @Override
    public void onImageFailed(ImageLoadError error) {
    }
}
