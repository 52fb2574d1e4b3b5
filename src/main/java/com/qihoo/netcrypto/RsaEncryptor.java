/*
 * Turns an RSA public key, given either bare in 140 bytes or as a 162-byte X.509 encoding, into an
 * RSAPublicKey and encrypts byte arrays with it using PKCS#1 v1.5 padding. Any other length makes
 * the constructor throw. encrypt builds a fresh Cipher on every call, so no cipher state carries
 * over between calls.
 */
package com.qihoo.netcrypto;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaEncryptor {
	// X.509 SubjectPublicKeyInfo header prepended to a bare 140-byte RSA key
	private static final byte[] spkiHeader = new byte[] { 0x30, (byte) 0x81, (byte) 0x9f, 0x30, 0x0d, 0x06, 0x09,
			0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00, 0x03,
			(byte) 0x81, (byte) 0x8d, 0x00 };

	private RSAPublicKey publicKey;

	public RsaEncryptor(byte[] publicKey) throws Exception {
		byte[] keyBytes;
		if (publicKey.length == 140) {
			keyBytes = new byte[162];
			// The 22 header bytes fill indexes 0 to 21, then the 140 key bytes fill 22 to 161, so
			// i reaches the array length exactly as j reaches the end of the input.
			int i = 0, j = 0;
			for (; i < spkiHeader.length; ++i) {
				keyBytes[i] = spkiHeader[i];
			}
			while (i < keyBytes.length) {
				keyBytes[i++] = publicKey[j++];
			}
		} else if (publicKey.length == 162) {
			keyBytes = publicKey;
		} else {
			throw new Exception("Invalid Buffer Length: " + publicKey.length + " of Public Key");
		}
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		this.publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
	}

	public final byte[] encrypt(byte[] plainText) throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		Cipher processor = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		processor.init(Cipher.ENCRYPT_MODE, this.publicKey);
		return processor.doFinal(plainText);
	}
}
