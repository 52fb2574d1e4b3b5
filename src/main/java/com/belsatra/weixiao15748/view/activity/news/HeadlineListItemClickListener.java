/*
 * Opens HeadlineDetailActivity for a tapped headline, passing the item's id, update time, view
 * count and school name, plus the list title and the app's server id, as intent extras.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.jentity.NewsJEntity;

/**
 * 头条列表点击监听类
 */
class HeadlineListItemClickListener implements AdapterView.OnItemClickListener {

    final HeadlineListActivity activity;

    HeadlineListItemClickListener(HeadlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, HeadlineDetailActivity.class);
        // The row id cast to int, not position, is the index into headlineList.list, so this
        // relies on the adapter returning list indices as item ids.
        NewsJEntity e = this.activity.headlineList.list.get((int) id);
        intent.putExtra("newsId", e.getNewsid());
        intent.putExtra("lastTime", e.getUpdatetime());
        intent.putExtra("title", this.activity.title);
        intent.putExtra("sid", AppConstants.serverAppId);
        intent.putExtra("num", e.getViewnum());
        intent.putExtra("schoolname", e.schoolName);
        this.activity.startActivity(intent);
    }
}
