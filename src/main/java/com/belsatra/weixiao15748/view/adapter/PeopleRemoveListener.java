/*
 * Handles the remove button of one people row by passing that row's uid to the fragment's
 * filterByKeyword; the listener itself does not touch the adapter's list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.WikiPeopleEntity;

class PeopleRemoveListener implements View.OnClickListener {

    final PeopleAdapter adapter;

    final WikiPeopleEntity entity;

    PeopleRemoveListener(PeopleAdapter adapter, WikiPeopleEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override public void onClick(View view) {
        adapter.fragment.filterByKeyword(entity.getUid());
    }
}
