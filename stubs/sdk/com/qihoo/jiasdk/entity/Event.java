// Stand-in for the camera SDK's (com.qihoo.jiasdk) camera event entity; callers read its image key.
package com.qihoo.jiasdk.entity;

import java.io.Serializable;

public class Event implements Serializable {
    public String imgKey;
}
