/*
 * Outcome of a camera login: error code and message, push key and usid.
 */
package com.belsatra.weixiao15748.model.jentity;

public class CameraLoginEntity {
    public int errorCode;
    public String pushKey;
    public String usid;
    public String errorMsg;
}
