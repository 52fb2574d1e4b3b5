/*
 * Opens WikiShopOrderActivity for the tapped shop item, passing the item's iid as "iid" and the
 * teacher id as "tid". It waits for the order screen's result on request code 0.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ShopTeacherItemClickListener implements AdapterView.OnItemClickListener {

    final WikiShopTeacherActivity activity;

    ShopTeacherItemClickListener(WikiShopTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Negative ids, such as ListView reports for header and footer rows, are skipped;
        // otherwise the id indexes entity.items.
        if (id >= 0) {
            Intent intent = new Intent(activity, WikiShopOrderActivity.class);
            intent.putExtra("iid", activity.entity.items.get((int) id).iid);
            intent.putExtra("tid", activity.teacherId);
            activity.startActivityForResult(intent, 0);
        }
    }
}
