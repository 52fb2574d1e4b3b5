/*
 * Resolves a reply into a NewsEntity or a ResultEntity. After a null check, the owner's
 * isResultSuccess decides between two parses: the getMessage part as news, or the full reply as a
 * result. owner.notifyCallback delivers whichever was built, or null when there is no reply.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class EduinNewsOrResultResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinNewsOrResultResponse(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if(response != null) {
			if(owner.isResultSuccess(response.toString())) {
				//操作成功
	            String data = owner.getMessage(response.toString());
	            NewsEntity news = JsonUtils.fromJson(data, NewsEntity.class);
                owner.notifyCallback(callback, news);
			} else {
	            // This branch parses the full reply text, so ResultEntity must match the reply's
	            // outer shape rather than its message part.
	            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(callback, result);
			}
		}
		else {
            owner.notifyCallback(callback, null);
		}
	}
}
