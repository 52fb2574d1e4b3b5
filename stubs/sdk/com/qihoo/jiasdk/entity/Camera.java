// Stand-in for the camera SDK's (com.qihoo.jiasdk) camera entity: serial number and its token.
package com.qihoo.jiasdk.entity;

import java.io.Serializable;

public class Camera implements Serializable {
    private String sn;
    private String snToken;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSnToken() {
        return snToken;
    }

    public void setSnToken(String snToken) {
        this.snToken = snToken;
    }
}
