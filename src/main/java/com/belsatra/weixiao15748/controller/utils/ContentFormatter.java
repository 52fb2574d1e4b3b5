/*
 * Converts HTML fragments to text with regular expressions. stripHtml removes script and style
 * blocks, then every remaining tag, then all whitespace. extractFirstSentence builds on it to cut
 * the text at the first Chinese full stop. htmlToPlainText instead keeps the layout by turning
 * line-break and paragraph-end tags into newlines before it drops the tags.
 */
package com.belsatra.weixiao15748.controller.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentFormatter {
	private static final String TAG_PATTERN = "<[^>]+>";
	private static final String SCRIPT_PATTERN = "<script[^>]*?>[\\s\\S]*?<\\/script>";
	private static final String STYLE_PATTERN = "<style[^>]*?>[\\s\\S]*?<\\/style>";
	/**
	 * Matches every whitespace character, so words that were separated by spaces end up joined
	 * together.
	 */
	private static final String WHITESPACE_PATTERN = "\\s*|\t|\r|\n";


	public static String stripHtml(String content){

		String plainText = content;

		// Script and style blocks are removed first because the generic tag pattern would strip
		// only their tags and leave their contents in the text.
		Pattern pScript = Pattern.compile(SCRIPT_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher mScript = pScript.matcher(plainText);
		plainText = mScript.replaceAll("");

		Pattern pStyle = Pattern.compile(STYLE_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher mStyle = pStyle.matcher(plainText);
		plainText = mStyle.replaceAll("");

		Pattern pTag = Pattern.compile(TAG_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher mTag = pTag.matcher(plainText);
		plainText = mTag.replaceAll("");

		Pattern pSpecial = Pattern.compile(WHITESPACE_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher mSpacial = pSpecial.matcher(plainText);
		plainText = mSpacial.replaceAll("");

		return plainText.trim();
	}

	public static String extractFirstSentence(String content){
		String plainText = stripHtml(content);
		plainText = plainText.replaceAll("&nbsp;", "");
		// If the text has no full stop, indexOf gives -1 and the substring is empty.
		return plainText.substring(0, plainText.indexOf("。") + 1);
	}


	public static String htmlToPlainText(String content){
		String plainText = content;
		//line breaks
		Pattern brPattern = Pattern.compile("<br\\s*\\/?\\s*\\>", Pattern.CASE_INSENSITIVE);
		Matcher brMatcher = brPattern.matcher(plainText);
		plainText = brMatcher.replaceAll("\n");

		//</p>
		Pattern pEndPattern = Pattern.compile("<\\s*\\/p\\s*\\>", Pattern.CASE_INSENSITIVE);
		Matcher pEndMatcher = pEndPattern.matcher(plainText);
		// Each paragraph end becomes a newline plus four spaces, which indents the next paragraph.
		plainText = pEndMatcher.replaceAll("\n    ");

		//strip tags
		Pattern tagPattern = Pattern.compile(TAG_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher tagMatcher = tagPattern.matcher(plainText);
		plainText = tagMatcher.replaceAll("");

		//nbsp
		plainText = plainText.replaceAll("&nbsp;", " ");

		return plainText;
	}
}
