/*
 * Builds one RsaEncryptor from the embedded Base64 key on first use and reuses it; any failure,
 * including a key that could not be built, makes encrypt return null.
 */
package com.qihoo.netcrypto;

public final class RsaHelper {
	private static RsaEncryptor cachedKey = null;

	public static byte[] encrypt(byte[] data) {
		byte[] cipherText = null;
		// A failed build leaves cachedKey null, so the next call tries again.
		if (cachedKey == null) {
			try {
				String m = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC79aaj3GEdtzUM1hsa9gtV6wbd\r"
						+ "iZr0BApUzNpDyWgycMDcY9Gf48Kl4MRG2qi/oWrcxmHM4p9KXyHqMEzXjdJVYX3b\r"
						+ "v6hVX2r8CakHTHaS3AAXPEdaLfDundI8Ru/YiJ7MI0CfWCmsYCAJvno6110qWqnk\r"
						+ "JYRcVaA4oEhzPqz0cwIDAQAB";
				byte[] publicKey = Base64Util.decode(m);
				cachedKey = new RsaEncryptor(publicKey);
			} catch (Exception e) {
			}
		}
		try {
			cipherText = cachedKey.encrypt(data);
		} catch (Exception e) {
		}
		return cipherText;
	}
}
