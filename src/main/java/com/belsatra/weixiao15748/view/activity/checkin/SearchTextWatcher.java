package com.belsatra.weixiao15748.view.activity.checkin;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the contact search again on every change of the search text.
 */
class SearchTextWatcher implements TextWatcher {

    final CheckInSearchContactsActivity activity;

    SearchTextWatcher(CheckInSearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.search(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
