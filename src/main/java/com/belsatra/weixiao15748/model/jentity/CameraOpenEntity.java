/*
 * Whether a camera is open, plus its URL. It is Serializable for passing whole.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 摄像机开放Entity
 */

public class CameraOpenEntity implements Serializable {
    public boolean open;
    public String url;
}
