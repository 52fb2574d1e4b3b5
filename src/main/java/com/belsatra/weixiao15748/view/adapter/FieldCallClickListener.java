/*
 * Click handler for a profile field row that passes the click to the owning adapter, which opens
 * the call-or-copy dialog for the field this listener was built with.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;

class FieldCallClickListener implements View.OnClickListener {

    private final UserProfileFieldAdapter owner;
    private final UserProfileFieldEntity field;

    FieldCallClickListener(UserProfileFieldAdapter owner, UserProfileFieldEntity field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void onClick(View v) {
        owner.showContactDialog(field);
    }
}
