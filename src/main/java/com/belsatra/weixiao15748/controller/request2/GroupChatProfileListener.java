/*
 * Volley success listener that parses the group profile from the controller's getMessage payload
 * and wraps it as a UserProfileMiniEntity. It caches the result in UserProfileCache and returns it
 * to the caller. A null entity, or one without members, yields null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

import org.json.JSONObject;

class GroupChatProfileListener implements Response.Listener<JSONObject> {
    final MessageController controller;

    final ResultCallback callback;

    GroupChatProfileListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        GroupChatProfileEntity entity = JsonUtils.fromJson(this.controller.getMessage(response.toString()), GroupChatProfileEntity.class);
        // A profile with no members list counts as a failed lookup and is neither cached nor
        // returned.
        if ((entity != null) && (entity.members != null)) {
            UserProfileMiniEntity profile = new UserProfileMiniEntity(entity);
            UserProfileCache.getInstance().putProfile(profile);

            // With no callback waiting, the cache broadcasts the change instead; when a callback
            // is present, no broadcast is sent.
            if (this.callback == null) {
                UserProfileCache.getInstance().broadcastProfileChanged(profile);
            }

            this.controller.notifyCallback(this.callback, profile);
        } else {
            this.controller.notifyCallback(this.callback, null);
        }
    }
}
