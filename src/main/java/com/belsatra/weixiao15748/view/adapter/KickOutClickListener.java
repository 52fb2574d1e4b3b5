/*
 * Starts a kick-out: a click builds a confirm dialog, stores it in the row holder and shows it.
 * The dialog message depends on ClassManager's feature flag. The member, holder and position
 * captured at bind time are read later through this object by KickOutConfirmListener and
 * KickOutResultCallback.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.ClassMemberManagementEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class KickOutClickListener implements View.OnClickListener {

    final ClassMemberAdapter adapter;

    final ClassMemberManagementEntity member;

    final ClassMemberAdapter.ClassMemberHolder holder;

    /**
     * Index of the member in the adapter's list when the row was bound; KickOutResultCallback
     * removes at this index.
     */
    final int position;

    KickOutClickListener(ClassMemberAdapter adapter, ClassMemberAdapter.ClassMemberHolder holder, ClassMemberManagementEntity member,
                         int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is kept in the holder so KickOutConfirmListener can dismiss it.
        holder.dialog = DialogHelper.createConfirmDialog(adapter.context, ClassManager.getInstance().isFeatureEnabled() ? adapter.context.getString(R.string.kick_out_bureau) : adapter.context.getString(R.string.kick_out_confirm),
                adapter.context.getString(R.string.ok), adapter.context.getString(R.string.cancel), new KickOutConfirmListener(this));
        holder.dialog.show();
    }

}
