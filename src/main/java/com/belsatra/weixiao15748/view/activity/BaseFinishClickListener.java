/*
 * Click handler that hides the activity's soft keyboard and then finishes the stored BaseActivity.
 */
package com.belsatra.weixiao15748.view.activity;

import android.view.View;

class BaseFinishClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseFinishClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(activity);
        activity.finish();
    }
}
