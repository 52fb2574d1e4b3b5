/*
 * Opens the confirm dialog behind a row's make-admin button and stores it in the row holder so
 * SetAdminConfirmListener can dismiss it. The title follows the member's current grade, not the
 * button. Grade 9 gets remove wording and any other grade add wording, each in a bureau or class
 * variant chosen by ClassManager's feature flag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.ClassMemberManagementEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SetAdminClickListener implements View.OnClickListener {

    final ClassMemberAdapter adapter;

    final ClassMemberManagementEntity member;

    final ClassMemberAdapter.ClassMemberHolder holder;

    SetAdminClickListener(ClassMemberAdapter adapter, ClassMemberManagementEntity member, ClassMemberAdapter.ClassMemberHolder holder) {
        this.adapter = adapter;
        this.member = member;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String title;
        // Example: grade 0 with the flag off gives add_class_master; grade 9 with the flag on
        // gives del_bureau_master.
        if (member.grade == 9) {
            if (ClassManager.getInstance().isFeatureEnabled()) {
                title = adapter.context.getString(R.string.del_bureau_master);
            } else {
                title = adapter.context.getString(R.string.del_class_master);
            }
        } else {
            if (ClassManager.getInstance().isFeatureEnabled()) {
                title = adapter.context.getString(R.string.add_bureau_master);
            } else {
                title = adapter.context.getString(R.string.add_class_master);
            }
        }

        // Storing the dialog in the holder overwrites any earlier dialog from this row.
        holder.dialog = DialogHelper.createConfirmDialog(adapter.context, title, adapter.context.getString(R.string.ok),
                adapter.context.getString(R.string.cancel), new SetAdminConfirmListener(this));
        holder.dialog.show();
    }

}
