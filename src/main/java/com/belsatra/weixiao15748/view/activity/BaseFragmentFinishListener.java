/*
 * On click, hides the soft keyboard and then finishes the stored BaseFragmentActivity, using the
 * fragment base class's keyboard helper.
 */
package com.belsatra.weixiao15748.view.activity;

import android.view.View;

class BaseFragmentFinishListener implements View.OnClickListener {
    final BaseFragmentActivity activity;

    BaseFragmentFinishListener(BaseFragmentActivity baseFragmentActivity) {
        this.activity = baseFragmentActivity;
    }
    @Override
    public void onClick(View v) {
        BaseFragmentActivity.hideSoftKeyBoard(activity);
        activity.finish();
    }
}
