/*
 * Applies the student space list: a non-empty list is bound to the views, and an empty one shows a
 * tip saying the class has no student verification yet and inviting the user to add some. A server
 * result shows its message as a tip, and anything else shows a network error tip.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class SpaceListCallback implements ResultCallback {
    final SpaceListActivity activity;
    
    SpaceListCallback(SpaceListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof List) {
            // Any List passes the check, but the cast needs an ArrayList; the unchecked warning is
            // suppressed for this raw cast.
            activity.spaceList = (ArrayList)result;
            if (activity.spaceList.isEmpty()) {
                activity.showTipsView("您的班级还没有学生认证信息，\n赶快去添加吧");
            } else {
                activity.bindData();
            }
        } else if (result instanceof ResultEntity) {
            ResultEntity res = (ResultEntity)result;
            activity.showTipsView(res.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
