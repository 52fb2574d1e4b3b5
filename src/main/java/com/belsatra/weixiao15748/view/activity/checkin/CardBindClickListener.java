/*
 * Click handler for the bind button that only hands off to CardBindHelper.confirmBind, where the
 * card number is validated.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

class CardBindClickListener implements View.OnClickListener {
    final CardBindHelper helper;

    CardBindClickListener(CardBindHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.confirmBind();
    }
}
