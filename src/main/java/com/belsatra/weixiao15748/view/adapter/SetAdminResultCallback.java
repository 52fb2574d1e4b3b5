/*
 * Applies the answer to a grant or remove admin request. It first dismisses the adapter's loading
 * dialog. On success it sets the member's grade to 9 for role 1 or 0 otherwise, marks the adapter
 * changed and refreshes the rows. The server's message is toasted on success and failure alike,
 * and a null result shows a network error toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassMemberManagementEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class SetAdminResultCallback implements ResultCallback {

    final ClassMemberAdapter adapter;

    final int role;

    final ClassMemberManagementEntity member;

    SetAdminResultCallback(ClassMemberAdapter adapter, int role, ClassMemberManagementEntity member) {
        this.adapter = adapter;
        this.role = role;
        this.member = member;
    }

    @Override
    public void onCallback(Object object) {
        // Runs before any check, so the loading dialog closes even for a null or unexpected
        // result.
        adapter.progressDialog.dismiss();
        if (object != null) {
            if (object instanceof ResultEntity) {
                ResultEntity result = (ResultEntity) object;
                if (result.isResult()) {
                    // role is the code toggleAdmin chose; any value other than 1 is treated as
                    // removal.
                    if (role == 1) {
                        member.grade = 9;
                        StatisticsManager.getInstance().report(8011);
                    } else {
                        member.grade = 0;
                        StatisticsManager.getInstance().report(8012);
                    }
                    adapter.dataChanged = true;
                    adapter.notifyDataSetChanged();
                }
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
