// Stand-in for the camera SDK's byte helpers (com.qihoo.common.util): big-endian int/short to and from bytes.
package com.qihoo.common.util;

public final class ByteUtil {
    public static int bytesToInt(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    public static short bytesToShort(byte[] b, int off) {
        return (short) (((b[off] & 0xff) << 8) | (b[off + 1] & 0xff));
    }

    public static byte[] intToBytes(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    public static byte[] shortToBytes(short v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }
}
