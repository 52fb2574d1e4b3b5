/*
 * Holds the mutable host name that buildPost substitutes into request URL templates.
 */
package com.qihoo.jiasdk.net;

public final class ApiConfig {
    public static String host = "api.dev.homecam.example";
}
