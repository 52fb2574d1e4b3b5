/*
 * Applies a successful module-list reply to ModuleManager. The whole body is parsed into a
 * ModuleListEntity. A non-empty message list replaces the manager's modules, is filtered by
 * removeHiddenModules, is stamped with the current uid, is optionally broadcast, and is then saved
 * through the executor.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ModuleListEntity;

import org.json.JSONObject;

class ModuleListJsonListener implements Response.Listener<JSONObject> {

    final boolean notify;
    final ModuleManager manager;

    ModuleListJsonListener(ModuleManager manager, boolean notify) {
        this.manager = manager;
        this.notify = notify;
    }

    @Override
    public void onResponse(final JSONObject response) {
        if (response != null) {
            final ModuleListEntity entity = JsonUtils.fromJson(response.toString(), ModuleListEntity.class);
            if (entity != null) {
                // A null or empty list changes nothing, so a blank reply does not wipe modules
                // that were loaded earlier.
                if (entity.message != null && !entity.message.isEmpty()) {
                    this.manager.modules = entity.message;
                    this.manager.modules = this.manager.removeHiddenModules(this.manager.modules);
                    // Recording the uid stops getModules from discarding this list for the same
                    // user.
                    this.manager.sessionId = UserSession.getInstance().getUid();
                    if (this.notify) {
                        this.manager.notifyModuleChanged();
                    }
                    // The save is queued on the single-thread executor, so it runs after the
                    // broadcast has already gone out.
                    this.manager.saveModules(this.manager.modules);
                }
            }
        }
    }
}
