/*
 * Volley success listener that parses the tab name list from the response and passes the names to
 * the callback as one comma-separated string, or null when there are none.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.TabNameEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class TabNameListResponse implements Response.Listener<JSONObject> {

    final ModuleManager handler;
    final ResultCallback listener;

    TabNameListResponse(ModuleManager moduleManager, ResultCallback resultCallback) {
        handler = moduleManager;
        listener = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        final TabNameListType jToken = new TabNameListType(this);
        ArrayList<TabNameEntity> tabNameEntities = null;
        try {
            // The message field holds the list as a JSON string; a missing field throws
            // JSONException, which is logged and leaves the list null.
            String nameArr = response.getString("message");
            Type listType = jToken.getType();
            tabNameEntities = (ArrayList<TabNameEntity>) JsonUtils.fromJson(nameArr, listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each name is followed by a comma, so names A and B give "A,B," with a trailing comma; an
        // empty or null list leaves the string empty, and null is sent instead.
        String names = "";
        if (tabNameEntities != null && tabNameEntities.size() > 0) {
            for (TabNameEntity tabNameEntity : tabNameEntities) {
                names += tabNameEntity.name + ",";
            }
        }
        if (!StringUtils.isEmpty(names)) {
            handler.notifyCallback(listener, names);
        } else {
            handler.notifyCallback(listener, null);
        }
    }
}
