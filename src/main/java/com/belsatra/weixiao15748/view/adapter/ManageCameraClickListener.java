/*
 * Opens ManagementCameraActivity for one camera row of CameraListAdapter, using the adapter's
 * context. The camera id is sent as a String under "camera", converted by joining it to "", and
 * cid is sent under "cid" as it is.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CameraEntity;
import com.belsatra.weixiao15748.view.activity.camera.ManagementCameraActivity;

class ManageCameraClickListener implements View.OnClickListener {
    final CameraListAdapter adapter;
    final CameraEntity entity;

    ManageCameraClickListener(CameraListAdapter adapter, CameraEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ManagementCameraActivity.class);
        intent.putExtra("camera", "" + entity.id);
        intent.putExtra("cid", entity.cid);
        adapter.context.startActivity(intent);
    }
}
