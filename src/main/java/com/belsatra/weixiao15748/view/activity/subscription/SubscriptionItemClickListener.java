/*
 * Opens the article list for a tapped subscription, then clears that row's article count so the
 * list redraws without reloading.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.SubscriptionItemEntity;

class SubscriptionItemClickListener implements AdapterView.OnItemClickListener {
    final SubscriptionActivity activity;

    SubscriptionItemClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the row id as the index into the activity's listEntity.list. listEntity and the
        // item's article must be non-null here, or this throws.
        SubscriptionItemEntity subscription = activity.listEntity.list.get((int) id);
        Intent intent = new Intent(activity, SubscriptionArticleListActivity.class);
        intent.putExtra("number", subscription.number);
        intent.putExtra("name", subscription.name);
        activity.startActivity(intent);


        // The count is reset only in memory. notifyDataSetChanged redraws the rows from the
        // changed entity.
        subscription.article.count = 0;
        activity.adapter.notifyDataSetChanged();
    }
}
