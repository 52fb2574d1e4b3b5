/*
 * Tapping the homework list's add button asks HomeworkListActivity to show its add menu.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class HomeworkListAddClickListener implements View.OnClickListener {

    final HomeworkListActivity activity;

    HomeworkListAddClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAddMenu();
    }

}
