/*
 * Click handler that closes LoginChildrenSameNameActivity with RESULT_OK and no result data, so
 * the caller learns only that the user confirmed.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Activity;
import android.view.View;

class ChildrenSameNameConfirmListener implements View.OnClickListener {

    private final LoginChildrenSameNameActivity activity;

    ChildrenSameNameConfirmListener(LoginChildrenSameNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result is set before finish so the calling screen receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
