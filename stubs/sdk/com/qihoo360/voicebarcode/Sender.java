// Stand-in for the native sound-wave Wi-Fi pairing encoder (com.qihoo360.voicebarcode). Its native
// library is not here, so no WAV is made and the error code says so.
package com.qihoo360.voicebarcode;

public class Sender {
    public static boolean createWav(String data, String path) {
        return false;
    }

    public static int getErrorCode() {
        return -3;
    }
}
