/*
 * Closes the contact search screen when the back control is tapped.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {

    final CheckInSearchContactsActivity activity;

    SearchBackClickListener(CheckInSearchContactsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
