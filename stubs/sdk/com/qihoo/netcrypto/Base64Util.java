// Stand-in for the 360 network-crypto Base64 helper (com.qihoo.netcrypto): decodes Base64 text, line breaks allowed.
package com.qihoo.netcrypto;

import android.util.Base64;

public final class Base64Util {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
