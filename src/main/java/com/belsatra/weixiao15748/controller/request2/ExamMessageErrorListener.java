/*
 * Rebuilds an exam-message result from the cache when the request from ExamMessageController
 * fails. The cache key joins a type-dependent prefix with AppConstants.serverAppId, matching what
 * ExamMessageSuccessListener writes, and the page is the offset divided by pageSize. The message
 * part of the cached reply is extracted with getMessage and deserialized into an
 * ExaminMessageEntity; with no entry, the callback gets null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageEntity;

class ExamMessageErrorListener implements Response.ErrorListener{

    final ExamMessageController controller;
    final int type;
    /**
     * Holds the request offset as passed by loadExamMessage, not an event id.
     */
    final int eventId;
    final ResultCallback callback;
    final int pageSize;

    ExamMessageErrorListener(ExamMessageController aController,int aType,int aEventId,int aPageSize,ResultCallback aCallback){
        controller = aController;
        type = aType;
        eventId = aEventId;
        pageSize = aPageSize;
        callback = aCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
		String userId = AppConstants.serverAppId;
	    String json;
	    // Type 0 uses one key prefix and every other type uses the other, as in the success
	    // listener. For example, offset 40 with pageSize 20 reads page 2.
	    if(type == 0){
		    String key = "31_"+userId;
		    json = CacheManager.getInstance().getJsonByKey(eventId / pageSize,key);
	    }else{
		    String key = "32_"+userId;
		    json = CacheManager.getInstance().getJsonByKey(eventId / pageSize,key);
	    }
	    if(!StringUtils.isEmpty(json)){
		    // The cached JSON is not checked with isResultSuccess here, because the success
		    // listener only caches replies that pass that check.
		    ExaminMessageEntity examinMessageEntity = JsonUtils.fromJson(controller.getMessage(json), ExaminMessageEntity.class);
		    controller.notifyCallback(callback,examinMessageEntity);
	    }else{
		    controller.notifyCallback(callback, null);
	    }
    }
}
