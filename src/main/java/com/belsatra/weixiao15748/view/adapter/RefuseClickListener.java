/*
 * Forwards a click on a pager page's refuse button to the pager's listener as onItemAction with
 * action 1, passing the entity captured when the page was bound.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ExaminMessageItemEntity;

class RefuseClickListener implements View.OnClickListener {
    private final ExaminePagerAdapter pager;
    final ExaminMessageItemEntity entity;

    RefuseClickListener(ExaminePagerAdapter pager, ExaminMessageItemEntity entity) {
        this.pager = pager;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        pager.listener.onItemAction(entity, 1);
    }
}
