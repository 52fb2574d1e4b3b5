/*
 * Click handler in MsgSettingActivity that shows a confirmation dialog through DialogHelper. The
 * follow-up work happens in ClearRecordConfirmListener, which receives this listener so it can
 * reach the activity.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ClearRecordClickListener implements View.OnClickListener {
    final MsgSettingActivity activity;

    ClearRecordClickListener(MsgSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.createConfirmDialog(this.activity, "\u786e\u5b9a\u6e05\u7a7a\u804a\u5929\u8bb0\u5f55\uff1f", "\u6e05\u7a7a", "\u53d6\u6d88", new ClearRecordConfirmListener(this)).show();
    }
}
