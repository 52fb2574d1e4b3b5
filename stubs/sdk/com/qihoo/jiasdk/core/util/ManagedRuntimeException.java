// Stand-in for the camera SDK's (com.qihoo.jiasdk) runtime exception that event dispatch reports back as an event.
package com.qihoo.jiasdk.core.util;

public class ManagedRuntimeException extends RuntimeException {
}
