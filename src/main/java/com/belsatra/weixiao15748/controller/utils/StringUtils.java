/*
 * String helpers: character-code and digit checks, splitting of dotted numbers into three parts,
 * MD5 and SHA-1 hex digests, and extraction of text around quote markup in HTML-like messages. The
 * extract methods locate fixed markers and pass the pieces to stripHtmlTags, which removes the
 * quote wrapper, the bold tags and line-break tags. The letter checks build on toAsciiNumber.
 */
package com.belsatra.weixiao15748.controller.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class StringUtils {


    /**
     * Concatenates each char's decimal code into one number, so "A" gives 65 and "AB" gives 6566.
     * When the digits exceed int range, from about five characters on, the result is
     * Integer.MAX_VALUE. An empty string also fails to parse and gives MAX_VALUE, and null gives
     * -1.
     */
    public static int toAsciiNumber(String str) {
        if (str == null)
            return -1;
        int code = 0;
        char[] tempChar = str.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < tempChar.length; i++) {
            stringBuilder.append((int) tempChar[i]);
        }
        try {
            code = Integer.parseInt(stringBuilder.toString());
        } catch (NumberFormatException e) {
            code = Integer.MAX_VALUE;
        }
        return code;
    }

    /**
     * 判断字符串是否是A~Z之间
     */
    public static boolean isUpperLetter(String chars) {
        boolean result = false;
        if (chars == null || "".equals(chars))
            return result;
        // Because codes are concatenated, only a single character can land in 65..90. For example,
        // "b" becomes "B" and then 66, which is true, while "AB" gives 6566, which is false.
        int code = toAsciiNumber(chars.toUpperCase());
        if (code >= 65 && code <= 90) { // a~z之间
            result = true;
        }
        return result;
    }

    public static boolean isAsciiUpper(String chars) {
        boolean result = false;
        if (chars == null || "".equals(chars))
            return result;
        int code = toAsciiNumber(chars.toUpperCase());
        if (code >= 'A' && code <= 'Z') { // a~z之间
            result = true;
        }
        return result;
    }

    public static boolean isBelowUpperA(String chars) {
        boolean result = false;
        if (chars == null || "".equals(chars))
            return result;
        // Any single character whose uppercased code is at most 96 passes, such as "0" (48) or "a"
        // (65). Multi-character input gives a code of at least 4 digits and fails.
        int code = toAsciiNumber(chars.toUpperCase());
        if (code <= 96) {
            result = true;
        }
        return result;
    }

    public static String[] splitDottedParts(String str) {
        String str1 = "";
        String str2 = "";
        String str3 = "";

        if (str == null || "".equals(str)) {
            return new String[]{str1, str2, str3};
        }

        str = str.trim();
        // split removes trailing empty strings, so "1." yields just ["1"], while an inner empty
        // part, as in "1..2", fails isDigits below.
        String strs[] = str.split("\\.");

        for (String s : strs) {
            // Any non-digit part, including an empty one, discards the whole result rather than
            // keeping the valid parts.
            if (!isDigits(s)) {
                return new String[]{"", "", ""};
            }
        }

        if (strs.length >= 3) {
            str1 = strs[0];
            str2 = strs[1];
            str3 = strs[2];
        } else if (strs.length == 2) {
            str1 = strs[0];
            str2 = strs[1];
            str3 = "";
        } else if (strs.length == 1) {
            str1 = strs[0];
            str2 = "";
            str3 = "";
        }

        return new String[]{str1, str2, str3};
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }


    /**
     * 检测字符串是否由纯数字组成
     */
    public static boolean isDigits(String str) {
        if (isEmpty(str))
            return false;
        for (int i = 0; i < str.length(); i++) {
            char charNumber = str.charAt(i);
            if (charNumber < '0' || charNumber > '9')
                return false;
        }
        return true;
    }

    /**
     * 检测字符串是否由数字组成, 可以包含 .
     */
    public static boolean isDigitsOrDots(String str) {
        boolean result = false;
        if (isEmpty(str))
            return result;
        for (int i = 0; i < str.length(); i++) {
            char charNumber = str.charAt(i);
            // '.' sorts below '0', so it is let through here, while every other character outside
            // '0'..'9' returns false.
            if (charNumber != '.' && charNumber < '0')
                return result;
            else if (charNumber > '9')
                return result;
        }
        result = true;
        return result;
    }

    /**
     * 检查输入字符串中是否包含中文
     */
    public static boolean containsChinese(String s) {
        if (null == s)
            return false;
        // Matches characters in the range U+4E00 to U+9FBF. find() succeeds if at least one such
        // character appears anywhere in the trimmed string.
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FBF]+");
        return pattern.matcher(s.trim()).find();
    }

    /**
     * Returns the 16 middle characters (indexes 8 to 23) of the 32-character MD5 hex string, in
     * uppercase. It returns null for null input.
     */
    public static String md5Half(String s) {
        String md5Str = null;
        MessageDigest md = null;
        if (s != null) {
            try {
                md = MessageDigest.getInstance("MD5");
                md.reset();
                md.update(s.getBytes("UTF-8"));
            } catch (java.security.NoSuchAlgorithmException e) {
                System.out.println("NoSuchAlgorithmException caught!");
                // A missing MD5 algorithm ends the whole process instead of returning a value.
                System.exit(-1);
            } catch (java.io.UnsupportedEncodingException e) {
                LogUtils.d("Exception", e.toString());

            }
            byte[] byteArray = md.digest();
            StringBuilder md5StrBuff = new StringBuilder();
            for (byte bt : byteArray) {
                // Integer.toHexString omits leading zeros, so a byte such as 0x0A gives "a" and is
                // padded to "0a". This keeps every byte at two hex characters.
                if (Integer.toHexString(0xFF & bt).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & bt));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & bt));
                }
            }
            md5Str = md5StrBuff.substring(8, 24).toUpperCase();
        }
        return md5Str;
    }

    /**
     * Same digest as md5Half, but returns all 32 lowercase hex characters. It returns null for
     * null input.
     */
    public static String md5Hex(String s) {
        String md5Str = null;
        MessageDigest md = null;
        if (s != null) {
            try {
                md = MessageDigest.getInstance("MD5");
                md.reset();
                md.update(s.getBytes("UTF-8"));
            } catch (java.security.NoSuchAlgorithmException e) {
                System.out.println("NoSuchAlgorithmException caught!");
                System.exit(-1);
            } catch (java.io.UnsupportedEncodingException e) {
                LogUtils.d("Exception", e.toString());

            }
            byte[] byteArray = md.digest();
            StringBuilder md5StrBuff = new StringBuilder();
            for (byte bt : byteArray) {
                if (Integer.toHexString(0xFF & bt).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & bt));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & bt));
                }
            }
            md5Str = md5StrBuff.toString().toLowerCase();
        }
        return md5Str;
    }

    /**
     * Returns 40 lowercase hex characters for non-null input, null for null input, and "" if
     * either checked exception occurs, since outStr starts empty.
     */
    public static String sha1Hex(String inStr) {
        MessageDigest md = null;
        String outStr = "";
        try {
            md = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            if (inStr != null)
                digest = md.digest(inStr.getBytes("UTF-8"));
            else
                return null;
            StringBuffer hexstr = new StringBuffer();
            String shaHex = "";
            for (int i = 0; i < digest.length; i++) {
                shaHex = Integer.toHexString(digest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexstr.append(0);
                }
                hexstr.append(shaHex);
            }
            outStr = hexstr.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return outStr;
    }

    /**
     * 获取消息的正文
     */
    public static String extractAfterLastSpan(String message) {
        // The check is > 0, so a marker at index 0 is handled like a missing one, and the whole
        // message is stripped and returned.
        int startIndex = message.lastIndexOf("</span></div>");
        String result = "";
        if (startIndex > 0) {
            result = stripHtmlTags(message.substring(startIndex + "</span></div>".length(), message.length()));
        } else {
            result = stripHtmlTags(message);
        }
        return result;
    }

    /**
     * Returns the stripped text before the last quote closer, or "" when the marker is absent or
     * at index 0.
     */
    public static String extractBeforeLastSpan(String message) {
        int startIndex = message.lastIndexOf("</span></div>");
        String result = "";
        if (startIndex > 0) {
            result = stripHtmlTags(message.substring(0, startIndex));
        }
        return result;
    }

    /**
     * 获取消息的正文之前的
     */
    public static String extractBeforeBold(String message) {
        // Uses the first "</b>". The result is "" when there is none or when it starts the
        // message.
        int startIndex = message.indexOf("</b>");
        String result = "";
        if (startIndex > 0) {
            result = stripHtmlTags(message.substring(0, startIndex));
        }
        return result;
    }

    /**
     * 获取 </b> 与最后一个 </span></div> 之间的内容
     */
    public static String extractBetweenBoldAndSpan(String message) {
        int startIndex = message.indexOf("</b>");
        int endIndex = message.lastIndexOf("</span></div>");
        String result = "";
        if (startIndex > 0 && endIndex > 0) {
            // The substring begins at "</b>" itself, and stripHtmlTags removes that tag. For
            // "<b>Tom</b>: hi</span></div>", this yields ": hi".
            result = stripHtmlTags(message.substring(startIndex, endIndex));
            if (result.indexOf(":") == 0) {
                // Drops two characters, the colon and the one after it, so ": hi" becomes "hi".
                // Without a space, ":hi" would lose the 'h'.
                result = result.substring(2);
            }
        }
        return result;
    }

    /**
     * 只去除特殊的标签
     */
    public static String stripHtmlTags(String message) {
        // replaceAll treats each pattern as a regex. The second pattern matches the form in which
        // every quote is preceded by a literal backslash. "<br />" becomes a newline, and every
        // other tag is kept.
        return message.replaceAll("<div class=\"quote\"><span class=\"q\">", "")
            .replaceAll("<div class=\\\\\"quote\\\\\"><span class=\\\\\"q\\\\\">", "").replaceAll("<b>", "")
            .replaceAll("</span></div>", "").replaceAll("</b>", "").replaceAll("<br />", "\n");
    }



}
