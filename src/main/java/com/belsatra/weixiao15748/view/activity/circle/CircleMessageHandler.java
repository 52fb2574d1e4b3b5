/*
 * Handler that acts on messages for CircleActivity after normal dispatch: what 1 is ignored, and
 * what 2 raises the unread message count and refreshes the badge once profile data is loaded.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

class CircleMessageHandler extends Handler {
    final CircleActivity activity;

    CircleMessageHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // super.dispatchMessage runs first, so any message callback or handleMessage completes
        // before this switch.
        super.dispatchMessage(msg);

        switch (msg.what) {
            case 1:
                break;
            case 2:
                if (activity.circleData != null && activity.circleData.profile != null) {
                    try {
                        // The avatar is replaced only when the payload is a JSONObject with that
                        // key; a parse error is printed and the count still goes up.
                        if (msg.obj instanceof JSONObject) {
                            JSONObject jobj = (JSONObject) msg.obj;
                            if (jobj.has("avatar")) {
                                activity.circleData.profile.messageAvatar = jobj.getString("avatar");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.circleData.profile.messageCount++;
                    activity.updateMessageBadge();
                }
                break;
        }
    }
}
