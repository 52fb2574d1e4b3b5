package com.belsatra.weixiao15748.view.activity.contacts;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the contacts again each time the search text changes.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchContactsActivity activity;

    SearchTextWatcher(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.search(s.toString());
    }
}
