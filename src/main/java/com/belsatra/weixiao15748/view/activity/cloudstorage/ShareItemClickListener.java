/*
 * Toggles selection of a tapped share target and keeps the activity's selected count and header
 * state in step with it.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ShareEntity;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {

    final ShareActivity activity;

    ShareItemClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareEntity entity = (ShareEntity) activity.shareList.get((int) id);
        // selectedCount moves by one with each toggle, so it matches the number of selected
        // entries only while every change follows this rule.
        entity.selected = !entity.selected;

        if (entity.selected) {
            activity.selectedCount++;
        } else {
            activity.selectedCount--;
        }

        // The list is redrawn last, after the title and the select-all icon are updated.
        activity.updateTitleBar();
        activity.checkAllSelected();
        activity.updateSelectAllIcon();
        activity.shareAdapter.notifyDataSetChanged();
    }

}
