/*
 * Handles an exam-message reply. A successful result is cached under a key built from a
 * type-dependent prefix and AppConstants.serverAppId; its message part is then extracted with
 * getMessage and deserialized into an ExaminMessageEntity for the callback. A failed result is
 * deserialized into a ResultEntity and delivered without caching, so the callback can receive
 * either type. A null reply yields null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ExaminMessageEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ExamMessageSuccessListener implements Response.Listener<JSONObject>{

    final ExamMessageController controller;
    final int type;
    final int eventId;
    final ResultCallback callback;
    /**
     * Read once at construction, so a later change to AppConstants.serverAppId does not affect a
     * request already in flight.
     */
    String userId;

    ExamMessageSuccessListener(ExamMessageController aController,int aType,int aEventId,ResultCallback aCallback){
        controller = aController;
        type = aType;
        eventId = aEventId;
        callback = aCallback;
        userId =  AppConstants.serverAppId;
    }

    @Override
    public void onResponse(JSONObject jObject) {
        ExaminMessageEntity examinMessageEntity = null;
        if(jObject != null){
            if(controller.isResultSuccess(jObject.toString())){
	            if(type == 0){
		            String key = "31_"+userId;
		            // For type 0 the mode follows the offset: offset 0 saves with mode 0 and any
		            // other offset with mode 1.
		            CacheManager.getInstance().saveJsonByKey(jObject.toString(),key,eventId==0? 0:1);
		            examinMessageEntity = JsonUtils.fromJson(controller.getMessage(jObject.toString()),ExaminMessageEntity.class);
	            }else{
		            String key = "32_"+userId;
		            // Other types save with mode 0 whatever the offset.
		            CacheManager.getInstance().saveJsonByKey(jObject.toString(),key,0);
		            examinMessageEntity = JsonUtils.fromJson(controller.getMessage(jObject.toString()),ExaminMessageEntity.class);
	            }
            }else{
                ResultEntity result = JsonUtils.fromJson(jObject.toString(),ResultEntity.class);
                controller.notifyCallback(callback,result);
                // Returning here keeps the callback from also receiving the null entity below.
                return;
            }
        }
        controller.notifyCallback(callback,examinMessageEntity);
    }
}
