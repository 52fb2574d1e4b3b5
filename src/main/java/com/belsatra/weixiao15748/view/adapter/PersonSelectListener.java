/*
 * Click handler that passes its bound entity to ContactsTreeAdapter.selectEntity. It holds no
 * state beyond the adapter and entity given at construction.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

class PersonSelectListener implements View.OnClickListener {

    final ContactsTreeAdapter adapter;
    final ContactsPersonEntity entity;

    PersonSelectListener(ContactsTreeAdapter adapter, ContactsPersonEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.selectEntity(entity);

    }
}
