/*
 * Delivers a teacher-space page result to WikiTeacherSpaceActivity. By runtime type it binds the
 * page, shows a server message or shows a generic error. It then always clears the loading state.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherSpaceEntity;

class TeacherSpaceCallback implements ResultCallback {

    final WikiTeacherSpaceActivity activity;

    final int position;

    TeacherSpaceCallback(WikiTeacherSpaceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof WikiTeacherSpaceEntity) {
            WikiTeacherSpaceEntity entity = (WikiTeacherSpaceEntity) result;
            // The page is bound before tips are hidden, and only on success; both error branches
            // leave a tip showing.
            activity.bindPage(position, entity);
            activity.hideTipsView();
        } else if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            activity.showTipsView(entity.getMessage());
        } else {
            // Null or any other type gets the stock network/server error text.
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // Runs after all three branches, so the overlay and refresh animation stop even when
        // loading failed.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.stopRefresh();
    }
}
