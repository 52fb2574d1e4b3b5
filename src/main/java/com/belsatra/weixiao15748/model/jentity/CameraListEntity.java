package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 摄像头Entity
 */

public class CameraListEntity {
    /** 登录信息（含PushKey） */
    public CameraLoginEntity login;
    /** 摄像头列表 */
    public ArrayList<CameraEntity> cameras;
}
