/*
 * Hashes a string's bytes in the platform default charset with MD5 and returns the lowercase hex
 * digest, or null if anything throws, including for a null source.
 */
package com.qihoo.netcrypto;

import java.security.MessageDigest;

public final class Md5Util {
    public static String md5(String source) {
        String md5Value = null;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source.getBytes());
            byte[] bytes = md.digest();
            StringBuffer sb = new StringBuffer("");

            for (int i = 0; i < bytes.length; i++) {
                int value = bytes[i];
                // Bytes are signed, so -1 becomes 255 and prints as ff; values under 16 get a
                // leading 0, so 10 prints as 0a.
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }

            md5Value = sb.toString();
        } catch (Exception ex) {
            // returns null on failure
        }

        return md5Value;
    }
}
