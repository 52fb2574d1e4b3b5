/*
 * Opens EduinClassDetailActivity for a tapped record, passing its id as "pid", the activity title
 * and a "type" derived from the role.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.RecordListEntity;

class RecordItemClickListener implements AdapterView.OnItemClickListener {

    final EduinRecordActivity activity;

    RecordItemClickListener (EduinRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record is looked up by the row id cast to int; a null entry opens nothing.
        RecordListEntity detailEntity = activity.recordList.get( (int) id);
        if (detailEntity != null) {
            Intent intent = new Intent(activity, EduinClassDetailActivity.class);
            intent.putExtra("pid", detailEntity.id);
            intent.putExtra("title", activity.title);

            // Roles 1 to 3 pass through as type unchanged; any other role, including 0, becomes
            // type 4, as in the send and delete fallbacks.
            if (activity.role == 1){
                intent.putExtra("type", 1);
            } else if (activity.role == 2){
                intent.putExtra("type", 2);
            } else if (activity.role == 3){
                intent.putExtra("type", 3);
            } else{
                intent.putExtra("type", 4);
            }
            activity.startActivity(intent);
        }
    }
}
