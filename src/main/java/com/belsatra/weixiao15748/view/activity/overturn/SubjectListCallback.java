/*
 * Handles the reply to a subject-list request for the school activity. An error result or a null
 * reply shows the empty tip with a toast. A list is stored on the activity and is then drawn, or
 * replaced by the empty tip if it holds nothing.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.OverturnSubjectEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

class SubjectListCallback implements ResultCallback {
    final OverturnSchoolActivity activity;

    SubjectListCallback(OverturnSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object data) {
        if (data != null) {
            // A ResultEntity carries a server message rather than data, so its text is shown and
            // activity.subjects is not changed.
            if (data instanceof ResultEntity) {
                ResultEntity resultEntity = (ResultEntity) data;
                ToastUtils.showShortCustomText(resultEntity.getMessage());
                activity.showEmptyTip();
            } else {
                // Any other non-null reply is cast to the subject list. It is stored before
                // showSubjects runs, so SubjectItemClickListener indexes the same list the screen
                // draws.
                activity.subjects = (ArrayList<OverturnSubjectEntity>) data;
                if(activity.subjects.isEmpty()){
                    activity.showEmptyTip();
                }else {
                    activity.showSubjects();
                }
            }
        }else {
            activity.showEmptyTip();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
