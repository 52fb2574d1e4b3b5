/*
 * Loads exam messages through the inherited requestManager. Each request pairs a listener that
 * caches and parses the reply with one that falls back to the cache. getInstance creates the
 * shared instance on first use.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class ExamMessageController extends JsonControllerBase{

    private static ExamMessageController instance;
    public static ExamMessageController getInstance(){
        if(instance == null){
            instance = new ExamMessageController();
        }
        return instance;
    }

    /**
     * Both listeners receive the offset in their eventId slot, and the error listener also gets
     * pageSize to locate the cached page.
     */
    public void loadExamMessage(int offset,int pageSize,int type,ResultCallback callback){
        requestManager.examinMessage(offset, pageSize, type,
                new ExamMessageSuccessListener(this,type,offset,callback),
                new ExamMessageErrorListener(this, type, offset, pageSize, callback));
    }
}
