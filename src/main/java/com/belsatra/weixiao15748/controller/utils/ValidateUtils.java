package com.belsatra.weixiao15748.controller.utils;

public class ValidateUtils {

	/** A duration field counts when it holds a number above zero. */
	public static boolean isValidDuration(String value) {
		try {
			return Float.parseFloat(value.trim()) > 0;
		} catch (Exception e) {
			return false;
		}
	}
}
