/*
 * Opens ClassForumDetailActivity for a tapped class news post. It passes the post's tid and
 * subject plus the screen's class id, title and message id.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final ClassNewsActivity activity;

    NewsItemClickListener(ClassNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(activity, ClassForumDetailActivity.class);
        // The row id, not the position, indexes forums, so the adapter's item ids must equal list
        // indexes.
        ForumsListEntity entity = activity.forums.get((int) id);
        i.putExtra("forumsId", entity.tid);
        // The fixed values are type 0 and type_class_news 14; ThreadItemClickListener sends type 3
        // instead.
        i.putExtra("type", 0);
        i.putExtra("type_class_news", 14);
        i.putExtra("cid", activity.classId);
        i.putExtra("title", activity.title);
        i.putExtra("mid", activity.messageId);
        i.putExtra("subject", entity.subject);
        activity.startActivity(i);
    }
}
