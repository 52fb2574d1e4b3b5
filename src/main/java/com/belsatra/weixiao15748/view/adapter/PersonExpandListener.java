/*
 * Same expand toggle as PersonExpandClickListener, but bound to a ContactsTreeAdapter. It flips
 * the entity's expanded flag and calls notifyDataSetChanged on that adapter so the list redraws.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

class PersonExpandListener implements View.OnClickListener {

    final ContactsPersonEntity entity;
    final ContactsTreeAdapter adapter;
    PersonExpandListener(ContactsTreeAdapter adapter, ContactsPersonEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        entity.expanded = !entity.expanded;
        adapter.notifyDataSetChanged();
    }
}
