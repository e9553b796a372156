/*
 * DES in CBC mode with PKCS5 padding. encrypt and decrypt each build a key from the key text's
 * default-charset bytes and use the same IV built from IV_TEXT, so decrypt reverses encrypt given
 * the same key text. Padding rounds the output up to the next multiple of 8: 10 bytes in give 16
 * out, and 16 give 24.
 */
package com.welvitor.tct.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {
	public static final String ALGORITHM = "DES";
	public static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

	private static final String IV_TEXT = "12345678";
	private static byte[] iv = new byte[8];

	public static byte[] getUtf8Bytes(String text) throws Exception {
		return text.getBytes("UTF-8");
	}

	public static byte[] getBytes(String text) throws Exception {
		return text.getBytes();
	}

	public static byte[] encrypt(byte[] data,
			String keyText) throws Exception {
		Key key = createDesKey(getBytes(keyText));
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		iv = getUtf8Bytes(IV_TEXT);
		cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}

	public static byte[] decrypt(byte[] data,
			String keyText) throws Exception {
		Key key = createDesKey(getBytes(keyText));
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		iv = getUtf8Bytes(IV_TEXT);
		cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}

	private static Key createDesKey(byte[] keyBytes) throws Exception {
		// DESKeySpec uses the first 8 bytes of the key and throws if fewer than 8 are given.
		DESKeySpec keySpec = new DESKeySpec(keyBytes);
		SecretKeyFactory keyFactory = SecretKeyFactory
				.getInstance(ALGORITHM);
		return keyFactory.generateSecret(keySpec);
	}
}
