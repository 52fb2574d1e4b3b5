/*
 * Handles taps on the credits introduction text by reporting statistics event 20003. It then shows
 * a dialog with the entity's note and a single confirm button, which DismissClickListener closes.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CreditsEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CreditInfoClickListener implements View.OnClickListener {
    final MyCreditActivity activity;
    final CreditsEntity entity;

    CreditInfoClickListener(MyCreditActivity activity, CreditsEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().report(20003);
        // The entity is the one captured when showCredits attached this listener, so the note
        // comes from the last successful load.
        Dialog dialog = DialogHelper.createDialogWithButtons(activity, "积分介绍", entity.note, "确定", null, new DismissClickListener(this));
        dialog.show();
    }
}
