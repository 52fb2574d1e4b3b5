/*
 * Lazily created single instance with two search entry points. Each sends a request through the
 * inherited requestManager, paired with listeners built around the caller's callback. The callback
 * then gets a ResultEntity decoded from the whole reply, or null on error.
 */
package com.belsatra.weixiao15748.controller.request2;

public class SearchRequester extends JsonControllerBase {

    private static SearchRequester instance = null;

    public static SearchRequester getInstance() {
        if (instance == null) {
            instance = new SearchRequester();
        }
        return instance;
    }

    /**
     * type, schoolId and key are forwarded as they are; nothing is validated here.
     */
    public void search(int type, int schoolId, String key, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        requestManager.searchSchoolStyle(type, schoolId, key,
                new SchoolStyleSearchListener(this, callback), new SchoolStyleSearchErrorListener(this, callback));

    }


    public void loadByKey(String queryKey, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        requestManager.instanceSearch(queryKey, new InstanceSearchListener(this, callback), new InstanceSearchErrorListener(this, callback));
    }

}
