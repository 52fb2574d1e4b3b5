// Stand-in for the camera SDK's (com.qihoo.jiasdk) event results: the marker a listener returns for an event it did not handle.
package com.qihoo.jiasdk.core.event;

public final class EventResult {
    public static final Object UNHANDLED = new Object();
}
