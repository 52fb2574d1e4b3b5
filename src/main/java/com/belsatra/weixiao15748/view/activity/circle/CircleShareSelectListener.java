/*
 * Applies the class tapped in the popup: its name becomes the title and its cid the circleId, then
 * the popup closes and page 0 loads under a loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ShareEntity;

class CircleShareSelectListener implements AdapterView.OnItemClickListener {
    final CircleActivity activity;

    CircleShareSelectListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each entry in classes is cast to ShareEntity, and the tapped position indexes that list
        // directly.
        activity.titleText.setText(((ShareEntity) activity.classes.get(position)).name);
        activity.circleId = ((ShareEntity) activity.classes.get(position)).cid;

        activity.classPopup.dismiss();
        activity.loadingDialog.show();
        activity.loadPage(0);
    }
}
