/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Both directions derive the key and IV from the same UTF-8 key string, so output
 * decrypts only with the identical key. Every failure is printed, then rethrown as a plain
 * Exception without the original cause.
 */
package com.qihoo.jiasdk.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    public static String decryptBase64(String key, String ciphered) throws Exception {
        try {
            // The decrypted bytes are read back as UTF-8, matching how encryptBase64 encodes its
            // input.
            return new String(decrypt(key, Base64.decode(ciphered, 0)), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("AES decryptBase64 Exception");
        }
    }

    private static byte[] encrypt(String key, byte[] data) throws Exception {
        try {
            byte[] keyData = key.getBytes("utf-8");
            // the first 16 key bytes, zero padded, serve as the IV
            byte[] keyIV = new byte[16];
            int len = keyData.length;
            if (len > keyIV.length)
                len = keyIV.length;
            int i = 0;
            while (i < len) {
                keyIV[i] = keyData[i];
                i++;
            }
            // All key bytes become the AES key, so the key must encode to 16, 24 or 32 bytes; any
            // other length fails in cipher.init and surfaces as the generic exception.
            SecretKeySpec newKey = new SecretKeySpec(keyData, "AES");
            IvParameterSpec iv = new IvParameterSpec(keyIV);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, newKey, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("AES encrypt Exception");
        }
    }

    public static String encryptBase64(String key, String data) throws Exception {
        try {
            byte[] ciphered = encrypt(key, data.getBytes("utf-8"));
            // Flag 10 is NO_WRAP plus URL_SAFE, giving one line that uses '-' and '_' in place of
            // '+' and '/'.
            return Base64.encodeToString(ciphered, 10);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("AES encryptBase64 Exception");
        }
    }

    private static byte[] decrypt(String key, byte[] data) throws Exception {
        try {
            byte[] keyData = key.getBytes("utf-8");
            // The IV rule matches encrypt, so a 32-byte key contributes only its first 16 bytes to
            // the IV.
            byte[] keyIV = new byte[16];
            int len = keyData.length;
            if (len > keyIV.length)
                len = keyIV.length;
            for (int i = 0; i < len; i++)
                keyIV[i] = keyData[i];
            SecretKeySpec newKey = new SecretKeySpec(keyData, "AES");
            IvParameterSpec iv = new IvParameterSpec(keyIV);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or damaged data usually fails the padding
            // check in doFinal.
            cipher.init(2, newKey, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("AES decrypt Exception");
        }
    }
}
