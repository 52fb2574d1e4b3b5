/*
 * Lets the author of a class news post start its deletion with a long press.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class NewsItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ClassNewsActivity activity;

    NewsItemLongClickListener(ClassNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ForumsListEntity entity = activity.forums.get((int) id);
        // only the author may delete a post
        if (entity.uid == UserSession.getInstance().getUid()) {
            // The tid and list index are saved on the activity. NewsDeleteDialogListener and
            // NewsDeleteCallback read them after the dialog is confirmed.
            activity.pageId = entity.tid;
            activity.count = (int) id;
            activity.deleteDialog.show();
            return true;
        } else {
            // Returning false leaves the long press unconsumed, and no delete dialog appears for
            // other users' posts.
            return false;
        }
    }
}
