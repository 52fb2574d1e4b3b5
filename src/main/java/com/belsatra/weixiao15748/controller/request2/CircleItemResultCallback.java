/*
 * Success listener for a circle item request. A successful result is cached under type 23 with a
 * page flag and id, then parsed into a CircleItemEntity from the owner's extracted message. A
 * failed result is passed on whole as a ResultEntity so the caller can inspect it, and a null
 * response becomes null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class CircleItemResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final int page;
	final long id;
	final ResultCallback callback;

	CircleItemResultCallback(CircleApi owner, int page, long id, ResultCallback callback) {
		this.owner = owner;
		this.page = page;
		this.id = id;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (owner.isResultSuccess(response.toString())) {
				// Only successful results are cached; a page above 0 is stored as 1, otherwise 0,
				// and the long id is narrowed to int.
				CacheManager.getInstance().saveJsonByTypeAndDetail(response.toString(),
						23, page > 0 ? 1 : 0, (int) id);
				CircleItemEntity itemEntity = JsonUtils.fromJson(owner.getMessage(response.toString()),
						CircleItemEntity.class);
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
