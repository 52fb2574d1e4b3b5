package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

/**
 * Installed on each row so row clicks are consumed rather than reaching the list's item-click
 * handling.
 */
class PeopleItemClickListener implements View.OnClickListener {

    final PeopleAdapter adapter;

    PeopleItemClickListener(PeopleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onClick(View view) {
        // Item clicks are consumed without any action.
    }
}
