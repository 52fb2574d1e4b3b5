// Stand-in for the camera SDK's push socket to its push server. No push server exists here: connecting
// succeeds without a socket and receive() waits out its timeout (or until close()) with no message.
package com.qihoo.jiasdk.connection;

import com.qihoo.jiasdk.connection.message.Message;

import java.io.IOException;

public final class PushChannel {
    private final String peerId;
    private boolean closed;

    public PushChannel(String peerId) {
        this.peerId = peerId;
    }

    public void connect(String ip) throws IOException {
    }

    public synchronized Message receive(int timeoutSec) throws IOException {
        if (!closed) {
            try {
                wait(timeoutSec * 1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    public void sendAck(String msgId) throws IOException {
    }

    public void sendPing() throws IOException {
    }

    public synchronized void close() throws IOException {
        closed = true;
        notifyAll();
    }
}
