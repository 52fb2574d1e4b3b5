/*
 * Back button for SearchContactsActivity. It hides the soft keyboard first, while the activity is
 * still open, and then finishes the activity.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class SearchBackClickListener implements View.OnClickListener {
    final SearchContactsActivity activity;

    SearchBackClickListener(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity.hideSoftKeyBoard(this.activity);
        this.activity.finish();
    }
}
