/*
 * Receives the school department record for non-zero types. It always hides the loading overlay
 * and shows an error tip for null or a ResultEntity. Otherwise it stores the record, adopts its
 * group gid and redraws the screen.
 */
package com.belsatra.weixiao15748.view.activity.department;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduDepartmentEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DepartmentInfoCallback implements ResultCallback {
    final DepartMentDetailActivity activity;

    DepartmentInfoCallback(DepartMentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            if (object instanceof ResultEntity) {
                ResultEntity result = (ResultEntity) object;
                ToastUtils.showShortCustomText(result.getMessage());
                activity.showTipsView(activity.getResources().getString(R.string.network_or_server_error));
            } else {
                //部门信息
                activity.eduDepartment = (EduDepartmentEntity) object;
                // gid is taken from the record so that later chat, alert and message-deletion
                // calls target this department's group.
                activity.gid = activity.eduDepartment.group.gid;
                // Manager state is set before refreshView because refreshView reads isManager.
                activity.updateManagerState();
                activity.refreshView();
            }
        } else {
            activity.showTipsView(activity.getResources().getString(R.string.network_or_server_error));
        }
    }
}
