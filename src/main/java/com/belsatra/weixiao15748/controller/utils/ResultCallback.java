/*
 * Callback that delivers one result as a plain Object, which the receiver must cast itself.
 */
package com.belsatra.weixiao15748.controller.utils;

public interface ResultCallback {
    void onCallback(Object result);
}
