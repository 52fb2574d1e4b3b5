// Stand-in for the camera SDK's push message part: id, type and payload; toBytes() gives the wire layout
// MessageReader reads: id(8) type(4) bodyLength(4) body, big-endian.
package com.qihoo.jiasdk.connection.message;

import java.nio.ByteBuffer;

public class PushMessage {
    private final long id;
    private final int type;
    private final byte[] payload;

    public PushMessage(long id, int type, byte[] payload) {
        this.id = id;
        this.type = type;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] toBytes() {
        return ByteBuffer.allocate(16 + payload.length).putLong(id).putInt(type).putInt(payload.length).put(payload).array();
    }
}
