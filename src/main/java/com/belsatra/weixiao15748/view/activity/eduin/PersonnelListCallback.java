/*
 * Applies the personnel list reply. A contact list replaces contacts and is shown, a
 * ResultEntity's message becomes a tip, and anything else shows a network error toast while the
 * loading layout stays as it was. The refresh indicator is finished in every case.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinContactListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class PersonnelListCallback implements ResultCallback {
    final EduinPersonnelListActivity activity;

    PersonnelListCallback(EduinPersonnelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object resultObj) {
        if (resultObj instanceof EduinContactListEntity) {
            EduinContactListEntity result = (EduinContactListEntity) resultObj;
            // The list comes in the entity's message field and replaces the earlier contacts
            // entirely, so a refresh does not append to them.
            activity.contacts = result.message;
            activity.showContacts();
            activity.loadingLayout.setVisibility(View.GONE);
        } else if (resultObj instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) resultObj;
            activity.showTipsView(result.getMessage());
            activity.loadingLayout.setVisibility(View.GONE);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        activity.finishRefresh();
    }
}
