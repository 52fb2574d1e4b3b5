// Stand-in for the 360 statistics SDK's network state holder (com.qihoo.sdk.report.network).
package com.qihoo.sdk.report.network;

public class NetworkState {
    public static boolean sessionStarted;
}
