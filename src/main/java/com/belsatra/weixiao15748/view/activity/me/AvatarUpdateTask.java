/*
 * Parses a server reply for the new avatar URL, stores it in the user session, saves the cropped
 * bitmap under it, then signals the activity's handler.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.model.dao.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUpdateTask implements Runnable {
	final PersonalInfoActivity activity;
	final String json;
	
	AvatarUpdateTask(PersonalInfoActivity activity, String json) {
		this.activity = activity;
		this.json = json;
	}
	
	@Override
	public void run() {
		JSONObject object;
		String avatar = "";
		try {
			object = new JSONObject(json);
			String message = object.getString("message");
			
			// The "message" field holds a JSON string, so it is parsed again; on any parse error
			// the steps below still run with the empty default.
			object = new JSONObject(message);
			avatar = object.getString("avatar");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

		UserSession.getInstance().setAvatar(avatar);
		activity.saveCroppedImage(activity.avatarBitmap, avatar);
		activity.handler.sendEmptyMessage(0);
	}
}
