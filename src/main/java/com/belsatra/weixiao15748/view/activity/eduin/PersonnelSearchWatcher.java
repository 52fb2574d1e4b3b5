/*
 * Filters the personnel list as the search text changes. An empty box restores the full contacts
 * and clears the adapter's filter keyword. Any other text builds filteredContacts by a
 * case-insensitive substring match on names, and sets loaded so that item clicks use the filtered
 * list.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.ArrayList;

class PersonnelSearchWatcher implements TextWatcher {
    final EduinPersonnelListActivity activity;

    PersonnelSearchWatcher(EduinPersonnelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            activity.adapter.filterKeyword = null;
            activity.adapter.setContacts(activity.contacts);
            activity.adapter.notifyDataSetChanged();
            activity.loaded = false;
        } else {
            activity.adapter.filterKeyword = s.toString();
            // A fresh list is built on each change, filtering all contacts rather than the
            // previous result. For example, typing "li" and then deleting back to "l" widens the
            // matches again.
            activity.filteredContacts = new ArrayList<ContactPersonEntity>();
            for (ContactPersonEntity contact : activity.contacts) {
                if (contact.getName().toUpperCase().contains(s.toString().toUpperCase())) {
                    activity.filteredContacts.add(contact);
                }
            }
            activity.loaded = true;
            activity.adapter.setContacts(activity.filteredContacts);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int before) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
