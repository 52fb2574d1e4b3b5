// Stand-in for the camera SDK's (com.qihoo.jiasdk) base of every JSON reply: status, error code/message and task id.
package com.qihoo.jiasdk.entity;

import java.io.Serializable;

public class Head implements Serializable {
    public int statusCode;
    public int errorCode;
    public String errorMsg;
    public String taskid;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
