/*
 * Applies a choice from the option popup. The chosen entry's text becomes the title and its id
 * becomes selectedOption, then the list reloads from offset 0 and the popup closes.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CarPoolingOptionsEntity;

class ApplicationOptionPickListener implements AdapterView.OnItemClickListener {
    final CarPoolingApplicationListActivity activity;

    ApplicationOptionPickListener(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes options directly, so the popup rows must be in options order.
        CarPoolingOptionsEntity entity = activity.options.get(position);
        activity.titleView.setText(entity.value);
        activity.selectedOption = entity.id;
        // 根据该id重新加载
        activity.loadPage(0);
        activity.popupWindow.dismiss();
    }
}
