/*
 * Success listener for a footprints request. A successful response is cached under type 24 with a
 * flag and id, then parsed into a FootprintsEntity from the owner's extracted message; an
 * unsuccessful one is forwarded whole as a ResultEntity, and a null response as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.FootprintsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class FootprintResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final int flag;
	final long id;
	final ResultCallback callback;

	FootprintResultCallback(CircleApi owner, int flag, long id, ResultCallback callback) {
		this.owner = owner;
		this.flag = flag;
		this.id = id;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (owner.isResultSuccess(response.toString())) {
				// A flag above 0 is saved as 1, otherwise 0; the long id is cast to int, which
				// keeps only its low 32 bits.
				CacheManager.getInstance().saveJsonByTypeAndDetail(response.toString(),
						24, flag > 0 ? 1 : 0, (int) id);
				FootprintsEntity itemEntity = JsonUtils.fromJson(owner.getMessage(response.toString()),
						FootprintsEntity.class);
				owner.notifyCallback(callback, itemEntity);
			} else { // 错误返回值也交给业务层处理
				ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				owner.notifyCallback(callback, resultEntity);
			}
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
