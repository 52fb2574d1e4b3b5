/*
 * Callback for the main tabs that either forces a logout with the result's message or saves a
 * received school type into UserSession.
 */
package com.belsatra.weixiao15748.view.activity;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolTypeEntity;

class MainResultCallback implements ResultCallback {
    final MainTabActivity activity;

    MainResultCallback(MainTabActivity mainTabActivity) {
        this.activity = mainTabActivity;
    }

    @Override
    public void onCallback(Object object) {
        // The type check decides the action: ResultEntity leads to logout, SchoolTypeEntity to
        // storing its type, and anything else, including null, leads to nothing.
        if (object instanceof ResultEntity) {
            SessionHelper.forceLogout(((ResultEntity)object).getMessage());
        } else if (object instanceof SchoolTypeEntity) {
            SchoolTypeEntity schoolTypeEntity = (SchoolTypeEntity)object;
            UserSession.getInstance().setSchoolType(schoolTypeEntity.type);
        }
    }
}
