/*
 * Lets a thread's author start deleting it with a long press; other users get no dialog.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class ThreadItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ClassThreadActivity activity;

    ThreadItemLongClickListener(ClassThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ForumsListEntity entity = activity.threads.get((int) id);
        // only the author may delete a thread
        if (entity.uid == UserSession.getInstance().getUid()) {
            // lastId and pageIndex carry the tid and list index to ThreadDeleteDialogListener and
            // ThreadDeleteCallback, which read them after confirmation.
            activity.lastId = entity.tid;
            activity.pageIndex = (int) id;
            activity.deleteDialog.show();
            return true;
        } else {
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }
}
