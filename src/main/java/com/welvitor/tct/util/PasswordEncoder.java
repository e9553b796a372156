/*
 * Turns a password into its MD5 digest as text; a null password gives null.
 */
package com.welvitor.tct.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：提交服务器前取 UTF-8 文本的 MD5，32 位小写十六进制
 */
public class PasswordEncoder {
	private PasswordEncoder() {
	}

	public static String encode(String password) {
		if (password == null) {
			return null;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				// Each byte gives two hex digits, high nibble first. The mask drops the sign bits,
				// so byte -1 gives "ff" and 0x0a gives "0a".
				sb.append(Character.forDigit((b >> 4) & 0xf, 16));
				sb.append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}
