/*
 * Receives the result of an inspector load for EduinActivity. A single EduinInspectors object is
 * appended to the activity's inspectors list and the pager is rebound; anything else becomes a
 * tips message.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.EduinInspectors;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class InspectorsLoadCallback implements ResultCallback {
    final EduinActivity activity;

    InspectorsLoadCallback(EduinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // Loading is hidden first, so both the success and the error paths start from the same
        // state.
        activity.hideLoading();
        if (object instanceof EduinInspectors) {
            EduinInspectors eduinInspectors = (EduinInspectors) object;
            activity.inspectors.add(eduinInspectors);
            activity.bindInspectors();
        } else {
            // A ResultEntity carries a server message to show. Null or any other type falls back
            // to the generic network-or-server error text.
            if (object instanceof ResultEntity) {
                ResultEntity result = (ResultEntity) object;
                activity.showTipsView(result.getMessage());
            } else
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
