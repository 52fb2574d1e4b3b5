/*
 * Opens the detail screen of a class tapped in the pinned-header class list. On each tap the
 * groups are rebuilt from the entity's administrator and join lists, skipping any list that is
 * null or empty, so a group index lines up with the sections shown. Only item clicks act; section,
 * header and footer clicks do nothing.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.view.activity.department.DepartMentDetailActivity;
import com.belsatra.weixiao15748.view.customview.CustomPinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

class ClassListItemClickListener implements CustomPinnedHeaderListView.OnItemClickListener {

    final ClassListBureauActivity activity;

    ClassListItemClickListener(ClassListBureauActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int position, long id) {
        // The administrator list comes first, then the join list. If the administrator list is
        // empty, groupPosition 0 refers to the join list.
        List<List<MyClassEntity>> list = new ArrayList<>();
        if (activity.entity.administratorList != null && activity.entity.administratorList.size() > 0) {
            list.add(activity.entity.administratorList);
        }
        if (activity.entity.joinList != null && activity.entity.joinList.size() > 0) {
            list.add(activity.entity.joinList);
        }
        // Example: with both lists filled, groupPosition 1 and position 3 pick joinList index 2.
        if (list != null && list.size() > 0 && list.get(groupPosition) != null) {
            // position 0 of each group is its header row
            MyClassEntity classEntity = list.get(groupPosition).get(position - 1);
            Intent intent = new Intent(activity, DepartMentDetailActivity.class);
            // The extras carry the class tag id as cid, its name as title, its picture and the
            // fixed type 1.
            intent.putExtra("cid", classEntity.tagid);
            intent.putExtra("title", classEntity.tagname);
            intent.putExtra("type", 1);
            intent.putExtra("pic", classEntity.pic);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onSectionClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onHeaderClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onFooterClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
