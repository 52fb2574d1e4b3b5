/*
 * Sends the document approval requests through one shared controller. Each method passes its
 * arguments to requestManager with a success listener and an error listener, both built from this
 * controller and the caller's callback; those listeners read the reply and pass a result, or null,
 * to notifyCallback. submitWithAttachments instead passes a ResultTaskCallback, because that
 * request reports through an upload listener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class ApplicationController extends JsonControllerBase {

    private static ApplicationController instance;

    /**
     * Creates the instance on the first call and reuses it afterwards.
     */
    public static ApplicationController getInstance() {
        if (instance == null) {
            instance = new ApplicationController();
        }

        return instance;
    }

    /**
     * The attachment paths go to sendDocumentApprovalApply; completion arrives at
     * ResultTaskCallback.onResult, which turns the reply into a ResultEntity or null.
     */
    public void submitWithAttachments(String title, String content, String[] pathList, long companyId, String toString, ResultCallback callback) {
        requestManager.sendDocumentApprovalApply(title, content, pathList, companyId, toString, new ResultTaskCallback(this, callback));
    }

    /**
     * 获取审批选项
     */
    public void getApprovalOptions(ResultCallback callback) {
        requestManager.documentApprovalOptions(new ApprovalOptionsResponseListener(this, callback), new ApprovalOptionsErrorListener(this, callback));
    }

    public void documentApprovalList(int page, int size, long schoolId, ResultCallback callback) {
        // Errors here go through CarPoolingListErrorListener, which reports null to the callback.
        requestManager.documentApprovalList(page, size, schoolId, new DocumentApprovalListListener(this, callback), new CarPoolingListErrorListener(this, callback));
    }

    public void myDocumentApprovalList(int page, int size, ResultCallback callback) {
        requestManager.mydocumentApprovalPooling(page, size, new MyDocumentApprovalListResponseListener(this, callback), new MyDocumentApprovalListErrorListener(this, callback));
    }

    /**
     * 拼车详情
     */
    public void documentApprovalDetail(long id, ResultCallback callback) {
        requestManager.documentApprovalDetail(id, new CarpoolingApplicationDetailListener(this, callback), new CarpoolingApplicationDetailErrorListener(this, callback));
    }

    public void documentAgree(long id, ResultCallback callback) {
        requestManager.documentAgree(id, new DocumentAgreeResponseListener(this, callback), new DocumentAgreeErrorListener(this, callback));
    }

    public void removeDocumentApply(long id, ResultCallback callback) {
        requestManager.removeDocumentApply(id, new RemoveDocumentApplyResponseListener(this, callback), new RemoveDocumentApplyErrorListener(this, callback));
    }

    public void documentApprovalRedirect(long id, String number, long id_type, ResultCallback callback) {
        // The redirect reply is parsed whole into a ResultEntity even when it reports failure, so
        // a non-null entity does not by itself mean success.
        requestManager.documentApprovalRedirect(id, number,  id_type, new DocumentRedirectResponseListener(this, callback), new DocumentRedirectErrorListener(this, callback));
    }

    public void documentApprovalReject(long id, String note, ResultCallback callback) {
        requestManager.documentApprovalReject(id, note, new DocumentRejectResponseListener(this, callback), new DocumentRejectErrorListener(this, callback));
    }

    public void documentApprovalCarbon(long id, ResultCallback callback) {
        // The reply is read as a list of LeaveSeeInformThePeopleEntity; a failed request, a failed
        // status, or an empty or "{}" message all yield null.
        requestManager.documentApprovalCarbon(id, new LeaveSeeListResponseListener(this, callback), new LeaveSeeListErrorListener(this, callback));
    }

}
