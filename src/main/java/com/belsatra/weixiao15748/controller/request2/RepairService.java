/*
 * Entry point for repair-related requests. Each method forwards its arguments unchanged to the
 * inherited requestManager and attaches handlers bound to this instance and the caller's callback.
 * Those handlers later call back into this object's notifyCallback, and some use getMessage or
 * isResultSuccess to unwrap or check the response body. Callers share one instance obtained
 * through getInstance.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class RepairService extends JsonControllerBase {

    /**
     * Lazily created shared instance; it stays null until the first getInstance call.
     */
    private static RepairService instance;

    /**
     * The first call constructs the service, and every later call returns that same object.
     */
    public static RepairService getInstance()
    {
        if (instance == null)
            instance = new RepairService();
        return instance;
    }

    /**
     * This upload path uses a single UploadTask listener rather than a success and error pair. Its
     * string result is parsed into a ResultEntity, and an empty string reaches the callback as
     * null.
     */
    public void submitApply(String userId, String repairItemsId, String apply_time, String memo, String icode,
                             String[] imagePath, long timeStamp, String version,
                             ResultCallback callback)
    {

        requestManager.sendRepairItems(userId, repairItemsId, apply_time, memo, icode,
                imagePath, timeStamp, version, new StringResponseCallback(this, callback));
    }

    /**
     * Each request method below pairs a success listener with an error listener that both notify the
     * same callback, so the callback fires once with either a parsed entity or null.
     */
    public void repairApplyOk(long id,
                              long userId,
                              String userType,
                              ResultCallback callback)
    {
        // The id, userId and userType are passed through unchanged. The same callback goes into
        // both listeners.
        requestManager.repairApplyOk(id, userId, userType,
                new RepairApplyOkListener(this, callback),
                new RepairApplyOkErrorListener(this, callback));
    }

    public void repairApplyAccept(long id,
                                  long userId,
                                  String userType,
                                  ResultCallback callback)
    {
        requestManager.repairApplyAccept(id, userId, userType,
                new RepairApplyAcceptListener(this, callback),
                new RepairApplyAcceptErrorListener(this, callback));
    }

    public void removeRepairApply(long id,
                                  long userId,
                                  ResultCallback callback)
    {
        requestManager.removeRepairApply(id, userId,
                new RemoveRepairApplyListener(this, callback),
                new RemoveRepairApplyErrorListener(this, callback));
    }

    /**
     * The detail request is answered by RepairItemsListener on success and
     * RepairApplyDetailErrorListener on failure.
     */
    public void loadRepairApplyDetail(long id,
                                      ResultCallback callback)
    {
        requestManager.repairApplyDetail(id,
                new RepairItemsListener(this, callback),
                new RepairApplyDetailErrorListener(this, callback));
    }

    public void loadRepairItemsStats(long cid,
                                     long sid,
                                     int page,
                                     int version,
                                     ResultCallback callback)
    {
        // RepairListResponseHandler checks the success flag. The callback may therefore get a
        // ResultEntity on failure, a list entity on success, or null from RepairErrorHandler.
        requestManager.repairItemsStats(cid, sid, page, version,
                new RepairListResponseHandler(this, callback),
                new RepairErrorHandler(this, callback));
    }

    public void loadRepairItemsOptions(long sid,
                                       ResultCallback callback)
    {
        // On success the callback receives an ArrayList of option entities, or null when the
        // message is empty, "{}", or unparsable.
        requestManager.repairItemsOptions(sid,
                new RepairOptionsResponseHandler(this, callback),
                new RepairOptionsErrorHandler(this, callback));
    }

    public void loadRepairItems(long uid,
                                int sid,
                                int repairItemsId,
                                long types,
                                ResultCallback callback)
    {
        // On success the callback receives a RepairItemsApplicationListEntity parsed from the
        // extracted message, and on a network error it receives null.
        requestManager.repairItems(uid, sid, repairItemsId, types,
                new RepairApplyResponseHandler(this, callback),
                new RepairApplyErrorHandler(this, callback));
    }

    public void loadMyRepairItems(long uid,
                                  int rid,
                                  int types,
                                  ResultCallback callback)
    {
        // Like loadRepairItems, this path never checks the success flag before parsing the message.
        requestManager.myRepairItems(uid, rid, types,
                new RepairDetailResponseHandler(this, callback),
                new RepairDetailErrorHandler(this, callback));
    }

    /**
     * The six request values are passed through unchanged in this order.
     * RepairSubmitResponseHandler parses the success body into a RepairItemsApplicationListEntity.
     */
    public void fetchRepairRange(long keyId,
                                 long id,
                                 int status,
                                 int storeId,
                                 long calendarTime,
                                 long showCount,
                                 ResultCallback callback)

    {
        requestManager.fetchRepairRange(keyId, id, status, storeId,
                calendarTime, showCount,
                new RepairSubmitResponseHandler(this, callback),
                new RepairRangeErrorListener(this, callback));
    }

    /**
     * min is forwarded as a String and max as a long, unchanged, together with id and rid.
     */
    public void repairItemsRedirect(long id,
                                    long rid,
                                    String min,
                                    long max,
                                    ResultCallback callback)
    {
        requestManager.repairItemsRedirect(id, rid, min, max,
                new RepairRedirectListener(this, callback),
                new RepairRedirectErrorListener(this, callback));
    }

    /**
     * This accept-stage variant forwards cid and role in the positions where repairItemsRedirect
     * takes id and rid.
     */
    public void repairItemsRedirectAtAccept(long cid,
                                            long role,
                                            String min,
                                            long max,
                                            ResultCallback callback)
    {
        requestManager.repairItemsRedirectAtAccept(cid, role, min, max,
                new RepairRedirectAtAcceptListener(this, callback),
                new RepairRedirectAtAcceptErrorListener(this, callback));
    }

    public void repairItemsReject(long id,
                                  long rid,
                                  String name,
                                  ResultCallback callback)
    {
        requestManager.repairItemsReject(id, rid, name,
                new RepairRejectListener(this, callback),
                new RepairRejectErrorListener(this, callback));
    }

    public void loadRepairItemsCarbon(long id,
                                      long aid,
                                      ResultCallback callback)
    {
        // Success goes to ResultListListener and failure to RepairCarbonErrorListener, each
        // holding this service and the callback.
        requestManager.repairItemsCarbon(id, aid,
                new ResultListListener(this, callback),
                new RepairCarbonErrorListener(this, callback));
    }
}
