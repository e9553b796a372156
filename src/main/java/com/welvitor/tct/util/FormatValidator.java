/*
 * Static input checks built on regular expressions. Methods using matches() or anchored patterns
 * test the whole string, while isEmail, containsSpecialChar and containsNonAlphanumeric accept a
 * match anywhere. Most methods catch any exception, such as one from null input, and return false.
 */
package com.welvitor.tct.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatValidator {
	private FormatValidator() {
	}

	public static boolean isEmail(String text) {
		return Pattern
				.compile(
						"\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
				.matcher(text).find();
	}

	public static boolean isAlphanumericChinese(String text) {
		return Pattern
				.compile("^[a-zA-Z0-9_\u4E00-\u9FA5]+$")
				.matcher(text).find();
	}

	/**
	 * Accepts 11 characters: 1, one character from the bracket class, then nine digits, as in
	 * 13812345678.
	 */
	public static boolean isMobilePhone(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern
					.compile("^1[3,4,5,7,8]\\d{9}$");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.matches();
		} catch (Exception e) {
		}
		return matched;
	}

	/**
	 * 用户名：1 到 32 位字母、数字、下划线或汉字
	 */
	public static boolean isUserName(String text) {
		return text != null && Pattern
				.compile("^[a-zA-Z0-9_\u4E00-\u9FA5]{1,32}$")
				.matcher(text).matches();
	}

	/**
	 * matches() covers the whole input, so no leading anchor is needed: 6 to 16 letters or digits.
	 */
	public static boolean isPassword(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern
					.compile("[a-zA-Z0-9]{6,16}$");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.matches();
		} catch (Exception e) {
		}
		return matched;
	}

	/**
	 * Either 15 digits, or 17 digits followed by a digit or an uppercase X.
	 */
	public static boolean isIdCard(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern
					.compile("(^[0-9]{15}$)|(^[0-9]{17}([0-9]|X)$)");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.matches();
		} catch (Exception e) {
		}
		return matched;
	}

	/**
	 * Seven characters: one CJK character, an uppercase letter, then five uppercase letters,
	 * digits or underscores.
	 */
	public static boolean isPlateNumber(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern
					.compile("^[\u4e00-\u9fa5]{1}[A-Z]{1}[A-Z_0-9]{5}$");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.matches();
		} catch (Exception e) {
		}
		return matched;
	}

	/**
	 * The same as isPlateNumber without the leading CJK character, six characters in all.
	 */
	public static boolean isPlateCode(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern
					.compile("[A-Z]{1}[A-Z_0-9]{5}$");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.matches();
		} catch (Exception e) {
		}
		return matched;
	}

	public static boolean containsSpecialChar(String text) {
		boolean matched = false;
		try {
			// '-' is escaped so it is matched literally instead of forming a range
			Pattern pattern = Pattern.compile("[!@#%*?/()+\\-;,:. _'$&\"]");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.find();
		} catch (Exception e) {
		}
		return matched;
	}
	
	public static boolean containsNonAlphanumeric(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.find();
		} catch (Exception e) {
		}
		return matched;
	}
	
	/**
	 * Digits with at most one fractional part: "12" and "12.5" pass, while ".5" and "12." fail.
	 */
	public static boolean isDecimal(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern.compile("^[0-9]+([.]{1}[0-9]+){0,1}$");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.find();
		} catch (Exception e) {
		}
		return matched;
	}
	
	/**
	 * Exactly six letters, digits or underscores.
	 */
	public static boolean isSixCharCode(String text) {
		boolean matched = false;
		try {
			Pattern pattern = Pattern.compile("^[a-z_A-Z_0-9]{6}$");
			Matcher matcher = pattern.matcher(text);
			matched = matcher.find();
		} catch (Exception e) {
		}
		return matched;
	}
}
