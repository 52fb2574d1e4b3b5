// Stand-in for the camera SDK's (com.qihoo.jiasdk) user token: uid, session id and push key; check() tells whether all are set.
package com.qihoo.jiasdk.entity;

import android.text.TextUtils;

public class UserToken {
    private String uid;
    private String usid;
    private String pushKey;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsid() {
        return usid;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }

    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public boolean check() {
        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(usid) && !TextUtils.isEmpty(pushKey);
    }
}
