/*
 * Opens the tapped module through the activity's openModule.
 */
package com.belsatra.weixiao15748.view.activity.school2school;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ModuleEntity;

class OtherSchoolNewsItemClickListener implements AdapterView.OnItemClickListener {
    final OtherSchoolNewsActivity activity;

    OtherSchoolNewsItemClickListener(OtherSchoolNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // OtherSchoolNewsActivity adds no header views to its list, so the click position maps
        // straight onto adapter.getItem.
        ModuleEntity item = (ModuleEntity) activity.adapter.getItem(position);
        activity.openModule(item);
    }
}
