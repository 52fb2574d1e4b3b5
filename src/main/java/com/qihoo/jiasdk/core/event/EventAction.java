/*
 * Handler contract: acts on an event code with arguments and exposes an integer property.
 */
package com.qihoo.jiasdk.core.event;

public interface EventAction {
    Object actionPerformed(int eventCode, Object... args);

    int getProperty();
}
