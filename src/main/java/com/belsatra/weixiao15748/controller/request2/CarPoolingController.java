/*
 * Entry point for car-pooling requests. Each method forwards its arguments unchanged to the
 * requestManager call it wraps. It pairs that call with a success listener and an error listener,
 * both holding this controller and the caller's ResultCallback. Results come back later through
 * those listeners rather than as return values. Error listeners such as
 * CarPoolingDetailErrorListener report null. getInstance lazily builds one shared controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class CarPoolingController extends JsonControllerBase {

    private static CarPoolingController instance;

    public static CarPoolingController getInstance() {
        // The assignment inside the conditional creates the instance on the first call, and every
        // later call returns the stored instance.
        return instance == null ? (instance = new CarPoolingController()) : instance;
    }

    /**
     * The parameters go to carApply in the same order. The reply is parsed whole as a
     * ResultEntity, and an error gives null.
     */
    public void submitCarPooling(String startTime, String endTime, String startPlace, String endPlace, String startDateTime, String phoneNum, long sid, String description, ResultCallback callback) {
        this.requestManager.carApply(startTime, endTime, startPlace, endPlace, startDateTime, phoneNum, sid, description, new CarPoolingResultResponseListener(this, callback), new CarPoolingDetailErrorListener(this, callback));
    }

    public void getCarPoolingOptions(long sid, ResultCallback callback) {
        this.requestManager.carApplyDetail(sid, new CarpoolingDetailSuccessListener(this, callback), new CarPoolingNullErrorListener(this, callback));
    }

    public void getCarPoolingApplications(long sid, long aid, ResultCallback callback) {
        this.requestManager.carApplyAgree(sid, aid, new CarApplyAgreeListener(this, callback), new CarApplyAgreeErrorListener(this, callback));
    }

    public void getCarPoolingRecords(long sid, long aid, ResultCallback callback) {
        this.requestManager.removeCarApply(sid, aid, new RemoveCarApplyListener(this, callback), new RemoveCarApplyErrorListener(this, callback));
    }

    public void applyCarPooling(long sid, long aid, int size, int page, ResultCallback callback) {
        this.requestManager.carPoolingStats(sid, aid, size, page, new CarpoolingApplicationListSuccessListener(this, callback), new CarPoolingResultErrorListener(this, callback));
    }

    /**
     * startid and endid follow size and page. The reply's getMessage string is parsed as a
     * CarPoolingApplicationListEntity.
     */
    public void updateCarPooling(long sid, long aid, int size, int page, long startid, long endid, ResultCallback callback) {
        this.requestManager.updateCarPooling(sid, aid, size, page, startid, endid, new CarPoolingApplicationPageResponseListener(this, callback), new CarPoolingApplicationPageErrorListener(this, callback));
    }

    public void approveCarPooling(long sid, String mid, long status, ResultCallback callback) {
        // status is passed through as given. The reply is parsed whole as a ResultEntity.
        this.requestManager.carPoolingRedirect(sid, mid, status, new CarPoolingDetailResponseListener(this, callback), new CarPoolingApproveErrorListener(this, callback));
    }

    public void cancelCarPooling(long sid, String mid, ResultCallback callback) {
        // Replies are handled as in approveCarPooling: a ResultEntity of the whole reply on
        // success and null on error.
        this.requestManager.carPoolingReject(sid, mid, new CarPoolingCancelResponseListener(this, callback), new CarPoolingCancelErrorListener(this, callback));
    }

    public void getCarPoolingDetail(long sid, long aid, ResultCallback callback) {
        // The message of a successful reply is parsed as an ArrayList of
        // LeaveSeeInformThePeopleEntity. A failed status, a blank or "{}" message, a parse
        // exception or a network error each give null.
        this.requestManager.carPoolingCarbon(sid, aid, new CarPoolingRecordsResponseListener(this, callback), new CarPoolingRecordsErrorListener(this, callback));
    }

    public void getCarPoolingTypes(ResultCallback callback) {
        // Takes only the callback. The callback gets an ArrayList of CarPoolingOptionsEntity or
        // null, under the same blank and "{}" rules as getCarPoolingDetail.
        this.requestManager.carPoolingOptions(new CarPoolingListResponseListener(this, callback), new CarPoolingDefaultErrorListener(this, callback));
    }

    public void getCarPoolingApplicationPage(long sid, int size, int page, long aid, ResultCallback callback) {
        // Argument order here is sid, size, page, aid, whereas applyCarPooling puts aid before
        // size and page.
        this.requestManager.carPooling(sid, size, page, aid, new CarPoolingApplicationListResponseListener(this, callback), new CarPoolingApplicationListErrorListener(this, callback));
    }

    public void getCarPoolingCount(long sid, int size, int page, ResultCallback callback) {
        // The reply is parsed as a CarPoolingApplicationListEntity, like the two page requests
        // above.
        this.requestManager.myCarPooling(sid, size, page, new CarPoolingApplicationsResponseListener(this, callback), new CarPoolingApplicationsErrorListener(this, callback));
    }

}
