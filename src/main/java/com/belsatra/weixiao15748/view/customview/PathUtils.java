package com.belsatra.weixiao15748.view.customview;

public class PathUtils {

	/**
	 * Returns the text after the last dot; a null, empty, dotless or dot-ending path comes back
	 * unchanged.
	 */
	public static String getExtension(String path) {
		if (path != null && path.length() > 0) {
			int i = path.lastIndexOf('.');
			if (i > -1 && i < path.length() - 1) {
				return path.substring(i + 1);
			}
		}
		return path;
	}

	/**
	 * Needs both a slash and a dot, else returns null; a null path throws. If the last dot comes
	 * before the last slash, the whole text after the last slash is returned.
	 */
	public static String getBaseName(String path) {
		String basename = null;
		int i = path.lastIndexOf("/");
		int j = path.lastIndexOf(".");
		if (i != -1 && j != -1) {
			basename = path.substring(i + 1, j > i ? j : path.length());
		}
		return basename;
	}

	/**
	 * Text after the last slash, or null if there is none.
	 */
	public static String getFileName(String path) {
		String basename = null;
		int i = path.lastIndexOf("/");
		if (i != -1) {
			basename = path.substring(i + 1);
		}
		return basename;
	}
}
