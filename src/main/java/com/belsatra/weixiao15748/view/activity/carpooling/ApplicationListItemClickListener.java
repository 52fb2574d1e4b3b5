/*
 * Opens the detail screen for a tapped application, sending its id as "lid" together with the list
 * type. When the list type is 2, taps do nothing.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationSomeListEntity;

class ApplicationListItemClickListener implements AdapterView.OnItemClickListener {
    final CarPoolingApplicationListActivity activity;

    ApplicationListItemClickListener(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.type != 2) {
            // The row id, not the position, indexes applicationList, so the adapter's ids must
            // match list indexes.
            CarPoolingApplicationSomeListEntity checkListEntity = activity.applicationList.get((int) id);
            Intent intent = new Intent(activity, CarPoolingDetailActivity.class);
            intent.putExtra("lid", checkListEntity.id);
            intent.putExtra("type", activity.type);
            activity.startActivity(intent);
        }
    }
}
