/*
 * Singleton that forwards mail requests to RequestEngine, or for replies to the inherited
 * requestManager. It pairs the calls with listeners that parse the JSON reply into an entity, a
 * ResultEntity or null, and hand it to the caller's ResultCallback through notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class RequestManager extends JsonControllerBase {
	private static RequestManager instance = null;

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void sendSchoolMail(String mailId, String text, String[] files, int type, ResultCallback callback) {
        // Unlike the other calls here, only a single listener is passed, so no separate error
        // listener is created for this request.
        RequestEngine.getInstance().sendSchoolMail(mailId, text, files, type, new SchoolMailSendListener(this, callback));
    }

    public void loadMailDetail(long mailId, ResultCallback callback) {
        RequestEngine.getInstance().schoolMasterMailDetail(mailId, new MailDetailJsonListener(this, callback), new MailDetailErrorListener(this, callback));
    }

    public void delMail(long mailId, String reason, ResultCallback callback) {
        RequestEngine.getInstance().delMail(mailId, reason, new NullableResultJsonListener(this, callback), new DelMailErrorListener(this, callback));
    }

    public void schoolMasterMailReply(String mailId, String content, ResultCallback callback) {
        // Uses the requestManager field inherited from JsonControllerBase rather than
        // RequestEngine.getInstance(), and the reply is parsed as a MailDetailEntity.ReplyList.
        this.requestManager.schoolMasterMailReply(mailId, content, new MailReplyListJsonListener(this, callback), new MailRepliesErrorListener(this, callback));
    }

    public void loadMailList(int page, int pageSize, int folder, ResultCallback callback) {
        // page, pageSize and folder are passed through unchanged; the reply is parsed without a
        // status check.
        RequestEngine.getInstance().mailList(page, pageSize, folder, new MailListJsonListener(this, callback), new MailListErrorListener(this, callback));
    }
}
