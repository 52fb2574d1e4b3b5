package com.belsatra.weixiao15748.view.customview.sortlistview;

import java.io.UnsupportedEncodingException;

/**
 * Turns a name into the pinyin initials used to group and sort contacts: each common Chinese
 * character (GB2312 level 1, which is ordered by pinyin) becomes the upper-case first letter of
 * its pinyin, other characters are kept as they are. "张三" gives "ZS".
 */
public class CharacterParser {

	/** The first level-1 character of each initial's block: 啊 starts A, 芭 starts B, and so on. */
	private static final String BLOCK_FIRSTS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
	private static final char[] INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();
	private static final int LEVEL1_END = 0xD7F9;

	private static CharacterParser instance;

	public static CharacterParser getInstance() {
		if (instance == null)
			instance = new CharacterParser();
		return instance;
	}

	public String getPinyin(String text) {
		if (text == null)
			return null;
		StringBuilder builder = new StringBuilder();
		for (char c : text.toCharArray())
			builder.append(initialOf(c));
		return builder.toString();
	}

	/** The two-byte GB2312 code of c, or -1 when GB2312 has no such character. */
	private static int gbCode(char c) {
		try {
			byte[] bytes = String.valueOf(c).getBytes("GB2312");
			return bytes.length == 2 ? ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff) : -1;
		} catch (UnsupportedEncodingException e) {
			return -1;
		}
	}

	private static char initialOf(char c) {
		if (c < 0x80)
			return c;
		int code = gbCode(c);
		if (code < gbCode(BLOCK_FIRSTS.charAt(0)) || code > LEVEL1_END)
			return c;
		int i = BLOCK_FIRSTS.length() - 1;
		while (code < gbCode(BLOCK_FIRSTS.charAt(i)))
			i--;
		return INITIALS[i];
	}
}
