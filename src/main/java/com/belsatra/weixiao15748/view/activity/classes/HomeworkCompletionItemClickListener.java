/*
 * Opens HomeworkThumbnailsActivity for the tapped student row, passing the name, tid, class id and
 * number taken from the entity at that position in completionList. While the activity's state is
 * 3, taps do nothing.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.HomeworkCompletionEntity;

class HomeworkCompletionItemClickListener implements AdapterView.OnItemClickListener {

    final HomeworkCompletionActivity activity;

    HomeworkCompletionItemClickListener(HomeworkCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.state == 3) {
            // 不可点击
        } else {
            // 跳转到缩略图界面
            activity.selectedEntity = (HomeworkCompletionEntity) activity.completionList.get(position);
            Intent i = new Intent(activity, HomeworkThumbnailsActivity.class);
            i.putExtra("student_name", activity.selectedEntity.name);
            i.putExtra("tid", activity.selectedEntity.tid);
            i.putExtra("cid", activity.classId);
            i.putExtra("number", activity.selectedEntity.number);
            activity.startActivity(i);
        }
    }

}
