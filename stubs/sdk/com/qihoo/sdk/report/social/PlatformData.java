// Stand-in for the 360 statistics SDK's social-platform login record (com.qihoo.sdk.report.social).
package com.qihoo.sdk.report.social;

public class PlatformData {
    // Callers only report the ordinals.
    public enum Platform {
    }

    public enum Gender {
    }

    private long time;
    private Platform platform;
    private String userId;
    private String weiboId;
    private String name;
    private Gender gender;

    public long getTime() {
        return time;
    }

    public Platform getPlatform() {
        return platform;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public String getName() {
        return name;
    }

    public Gender getGender() {
        return gender;
    }
}
