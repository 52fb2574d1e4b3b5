/*
 * Singleton holder with no fields or methods beyond getInstance, which creates the instance on its
 * first call.
 */
package com.belsatra.weixiao15748.controller.request2;

public class MessageSyncManager {
    private static MessageSyncManager instance;

    public static MessageSyncManager getInstance() {
        if (instance == null) {
            instance = new MessageSyncManager();
        }
        return instance;
    }
}
