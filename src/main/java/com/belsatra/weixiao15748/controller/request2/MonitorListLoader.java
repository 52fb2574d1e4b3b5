/*
 * Starts the monitor list request, pairing a response listener and an error listener that both
 * report to the same callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class MonitorListLoader extends JsonControllerBase {

    public void loadMonitorList(ResultCallback resultCallback) {
        requestManager.monitorList(new MonitorListResponseListener(this, resultCallback), new MonitorListErrorListener(this, resultCallback));
    }
}
