/*
 * Row tap handler for CameraListAdapter: it calls selectCamera with the stored position only if
 * the camera is enabled and not already selected, so disabled rows and the current row fire no
 * selection callback.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CameraEntity;

class SelectCameraClickListener implements View.OnClickListener {
    final CameraListAdapter adapter;
    final CameraEntity entity;
    final int position;

    SelectCameraClickListener(CameraListAdapter adapter, CameraEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (entity.enable()) {
            if (!entity.selected) {
                adapter.selectCamera(position);
            }
        }
    }
}
