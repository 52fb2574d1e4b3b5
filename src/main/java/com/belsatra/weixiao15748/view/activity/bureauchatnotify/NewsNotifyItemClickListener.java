/*
 * Opens a tapped news or notice item from BureauNewsNotifyListActivity and then marks it read.
 * Items whose cid is 0 open NewsDetailActivity. Every other cid opens ClassForumDetailActivity
 * with that class id. Marking updates the item object, the news list service and the adapter.
 */
package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.BureauNewsNotifyItemEntity;
import com.belsatra.weixiao15748.view.activity.classes.ClassForumDetailActivity;
import com.belsatra.weixiao15748.view.activity.news.NewsDetailActivity;

class NewsNotifyItemClickListener implements AdapterView.OnItemClickListener {

    final BureauNewsNotifyListActivity activity;

    NewsNotifyItemClickListener(BureauNewsNotifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        BureauNewsNotifyItemEntity entity = activity.newsEntity.list.get((int) id);
        // A cid of 0 means the item carries no class id, so it goes to the plain news detail; any
        // other value, negative included, is treated as a class forum post.
        if (entity.cid == 0) {
            intent = new Intent(activity, NewsDetailActivity.class);
            intent.putExtra("newsId", entity.id);
            intent.putExtra("lastTime", entity.dateline);
            intent.putExtra("moduleName", entity.name);
            intent.putExtra("title", activity.title);
            intent.putExtra("sid", activity.sid);
        } else {
            intent = new Intent(activity, ClassForumDetailActivity.class);
            intent.putExtra("forumsId", entity.id);
            intent.putExtra("type", 0);
            intent.putExtra("type_class_news", 14);
            intent.putExtra("cid", entity.cid);
            intent.putExtra("title", activity.title);
            intent.putExtra("subject", entity.title);
            intent.putExtra("moduleName", entity.name);
        }

        // The item is marked read right after the screen is launched. The local flag, the service
        // call keyed by mid and id, and the adapter refresh all run together, so the list shows it
        // as read on return.
        activity.startActivity(intent);
        entity.isRead = true;
        activity.newsListService.markRead(entity.mid, entity.id);
        activity.newsAdapter.notifyDataSetChanged();
    }
}
