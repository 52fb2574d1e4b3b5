/*
 * Click handler on the teacher list that runs search only when the clicked view is
 * iv_wiki_search_btn; other views it is attached to do nothing.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;

class TeacherListSearchClickListener implements View.OnClickListener {

    final WikiTeacherListActivity activity;

    TeacherListSearchClickListener(WikiTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wiki_search_btn:
                activity.search();

                break;
            default:
                break;
        }
    }
}
