/*
 * Makes the item at a fixed position the only selected status item, stores its url and index on
 * the activity, and redraws the items.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.SpaceStatusNewItemEntity;

class SpaceStatusItemClickListener implements View.OnClickListener {
    final SpaceStatusActivity activity;
    final int position;
    
    SpaceStatusItemClickListener(SpaceStatusActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        // All items are cleared first, so exactly one stays selected after the click; the position
        // must lie within the items list.
        for (SpaceStatusNewItemEntity item : activity.statusEntity.items) {
            item.selected = false;
        }
        activity.selectedIndex = position;
        activity.statusEntity.items.get(activity.selectedIndex).selected = true;
        activity.url = activity.statusEntity.items.get(activity.selectedIndex).url;
        activity.renderItems();
    }
}
