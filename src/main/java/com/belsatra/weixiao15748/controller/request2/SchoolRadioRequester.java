/*
 * Lazily created single instance that starts school radio requests through the inherited
 * requestManager. Each call builds a fresh listener and error listener that share the caller's
 * callback. The callback then gets a decoded entity, a ResultEntity, or null.
 */
package com.belsatra.weixiao15748.controller.request2;

public class SchoolRadioRequester extends JsonControllerBase {
    private static SchoolRadioRequester instance = null;

    public static SchoolRadioRequester getInstance() {
        if (instance == null) {
            instance = new SchoolRadioRequester();
        }
        return instance;
    }


    public void loadSchoolRadio(String schoolId, String userIds, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        requestManager.schoolRadio(schoolId, userIds, new SchoolRadioListener(this, callback), new SchoolRadioErrorListener(this, callback));
    }

    /**
     * lastId and offset are forwarded to requestManager unchanged; no range checks happen here.
     */
    public void loadSchoolRadioHistory(String schoolId, int lastId, int offset, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        requestManager.schoolRadioHistory(schoolId, lastId, offset, new SchoolRadioHistoryListener(this, callback), new SchoolRadioHistoryErrorListener(this, callback));
    }

}
