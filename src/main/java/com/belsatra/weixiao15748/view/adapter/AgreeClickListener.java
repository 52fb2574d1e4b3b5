/*
 * Forwards a click on a pager page's agree button to the pager's listener as onItemAction with
 * action 0, passing the entity captured when the page was bound.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ExaminMessageItemEntity;

class AgreeClickListener implements View.OnClickListener {
    private final ExaminePagerAdapter pager;
    final ExaminMessageItemEntity entity;

    AgreeClickListener(ExaminePagerAdapter pager, ExaminMessageItemEntity entity) {
        this.pager = pager;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        pager.listener.onItemAction(entity, 0);
    }
}
