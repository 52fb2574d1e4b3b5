// Stand-in for the camera SDK's (com.qihoo.jiasdk) push envelope decoded from the push socket's JSON.
package com.qihoo.jiasdk.entity;

public class Push extends Head {
    public int type;
    public String sn;
    public PushValues value;
}
