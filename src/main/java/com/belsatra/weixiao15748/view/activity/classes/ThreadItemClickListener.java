/*
 * Opens ClassForumDetailActivity for a tapped class thread with type 3, passing its tid plus the
 * class id, message id and title.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class ThreadItemClickListener implements AdapterView.OnItemClickListener {

    final ClassThreadActivity activity;

    ThreadItemClickListener(ClassThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(activity, ClassForumDetailActivity.class);
        // The row id is used as the index into threads, so the adapter's item ids must equal list
        // indexes.
        ForumsListEntity entity = activity.threads.get((int) id);
        i.putExtra("forumsId", entity.tid);
        // Type 3 is one of the two types for which BrowseRecordClickListener opens the all-records
        // list.
        i.putExtra("type", 3);
        i.putExtra("cid", activity.classId);
        i.putExtra("mid", activity.messageId);
        i.putExtra("title", activity.title);
        activity.startActivity(i);
    }
}
