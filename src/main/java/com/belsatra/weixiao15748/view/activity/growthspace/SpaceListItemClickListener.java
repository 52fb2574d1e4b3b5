/*
 * Opens the space check screen for the tapped student, passing the class id with that student's
 * number and name.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.StudentSpaceEntity;

class SpaceListItemClickListener implements AdapterView.OnItemClickListener {
    final SpaceListActivity activity;
    
    SpaceListItemClickListener(SpaceListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entity comes from studentSpaces at the tapped position, so that list must match the
        // rows shown.
        StudentSpaceEntity entity = activity.studentSpaces.get(position);
        Intent intent = new Intent(activity, CheckSpaceActivity.class);
        intent.putExtra("cid", activity.cid);
        intent.putExtra("number", entity.number);
        intent.putExtra("name", entity.name);
        activity.startActivity(intent);
    }
}
