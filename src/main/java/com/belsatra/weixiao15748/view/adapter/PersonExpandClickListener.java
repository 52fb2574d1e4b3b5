/*
 * Click handler for a branch row in OrgContactsAdapter. It flips the bound entity's expanded flag
 * and notifies the adapter, whose getCount and getItem then include or drop that node's children.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

class PersonExpandClickListener implements View.OnClickListener {

    final OrgContactsAdapter adapter;
    final ContactsPersonEntity entity;

    PersonExpandClickListener(OrgContactsAdapter adapter, ContactsPersonEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        entity.expanded = !entity.expanded;
        adapter.notifyDataSetChanged();
    }
}
