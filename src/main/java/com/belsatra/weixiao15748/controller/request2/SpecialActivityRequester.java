/*
 * Lazily created single instance whose loadSpecialActivity sends the request through the inherited
 * requestManager and routes the result or error to the callback via SpecialActivityListener and
 * SpecialActivityErrorListener.
 */
package com.belsatra.weixiao15748.controller.request2;

public class SpecialActivityRequester extends JsonControllerBase {
    private static SpecialActivityRequester instance = null;

    public static SpecialActivityRequester getInstance() {
        if (instance == null) {
            instance = new SpecialActivityRequester();
        }
        return instance;
    }

    /**
     * 加载特殊活动
     */
    public void loadSpecialActivity(com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {

        requestManager.specialActivity(new SpecialActivityListener(this, callback), new SpecialActivityErrorListener(this, callback));
    }
}
