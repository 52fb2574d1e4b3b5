/*
 * Opens NewsDetailActivity for a tapped news row, passing the item's id, update time and view
 * count and the list's module, title, school and other-school flag. It then marks the item read
 * for the current module and refreshes the adapter.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.NewsJEntity;

/**
 * 新闻列表点击监听类
 */
class NewsListItemClickListener implements AdapterView.OnItemClickListener {

    final NewsListActivity activity;

    NewsListItemClickListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, NewsDetailActivity.class);
        // The row id cast to int, not position, is the list index, and the cast assumes every
        // element is a NewsJEntity.
        NewsJEntity e = (NewsJEntity) this.activity.entity.getList().get((int) id);
        intent.putExtra("newsId", e.getNewsid());
        intent.putExtra("lastTime", e.getUpdatetime());
        intent.putExtra("moduleName", this.activity.moduleName);
        intent.putExtra("title", this.activity.title);
        intent.putExtra("sid", this.activity.schoolId);
        intent.putExtra("num", e.getViewnum());
        intent.putExtra("fromOtherSchool", this.activity.isOtherSchool);
        this.activity.startActivity(intent);
        // The read mark is stored first and refreshReadList runs before notifyDataSetChanged, so
        // the rebound rows can reflect it.
        this.activity.adapterData.markRead(this.activity.moduleId, e.getNewsid());
        this.activity.adapter.refreshReadList();
        this.activity.adapter.notifyDataSetChanged();
    }

}
