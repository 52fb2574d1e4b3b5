/*
 * On a tap of the submit button, hides the soft keyboard and then calls submit() on
 * HomeworkEditActivity, so the keyboard is closed before submitting starts.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class HomeworkEditSubmitClickListener implements View.OnClickListener{

    final HomeworkEditActivity activity;

    HomeworkEditSubmitClickListener(HomeworkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity.hideSoftKeyBoard(activity);
        activity.submit();
    }

}
