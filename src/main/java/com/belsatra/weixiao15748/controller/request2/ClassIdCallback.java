package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

/**
 * Switches the session and cache to the class id it receives, but only when that id is non-empty
 * and different.
 */
class ClassIdCallback implements ResultCallback {
    final ApiKeyController owner;

    ClassIdCallback(ApiKeyController owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        // The result must be a String or null, or this cast throws.
        String classId = (String) result;
        String currentClassId = UserSession.getInstance().getClassId();
        // Skips empty ids and the already-current class, so the cache change does not run again
        // for no change.
        if (StringUtils.isEmpty(classId) || classId.equals(currentClassId)) {
            return;
        }
        // The session id is set before the cache switches, so the cache sees the new class.
        UserSession.getInstance().setClassId(classId);
        PushMessageDispatcher.getInstance().startPush(classId);
    }
}
