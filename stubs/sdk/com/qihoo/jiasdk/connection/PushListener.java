// Stand-in for the camera SDK's push-connection listener interface.
package com.qihoo.jiasdk.connection;

import com.qihoo.jiasdk.connection.message.PushMessage;

import java.util.List;

public interface PushListener {
    void onConnected();

    void onDisconnected();

    void onMessages(String uid, List<PushMessage> messages);
}
