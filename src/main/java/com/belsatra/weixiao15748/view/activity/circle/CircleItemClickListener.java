/*
 * Opens a tapped feed item in WebViewActivity, passing its url and the hideRightButton flag set to
 * true.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class CircleItemClickListener implements AdapterView.OnItemClickListener {
    final CircleActivity activity;

    CircleItemClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, not the position, is used as the index into displayEntity.list, and negative
        // ids are skipped.
        int index = (int) id;
        if (index >= 0) {
            CircleItemEntity circleItemEntity = activity.displayEntity.list.get(index);
            // Items with a null or empty title open nothing, even when they carry a url.
            if (!TextUtils.isEmpty(circleItemEntity.title)) {
                Intent webViewIntent = new Intent(activity, WebViewActivity.class);
                webViewIntent.putExtra("url", circleItemEntity.url);
                webViewIntent.putExtra("hideRightButton", true);
                activity.startActivity(webViewIntent);
            }
        }
    }
}
