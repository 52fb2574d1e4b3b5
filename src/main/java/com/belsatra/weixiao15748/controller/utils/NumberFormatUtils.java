/*
 * Formats a float with -1 shown as "--" and whole values without a fraction: 3.0 gives "3", 2.5
 * gives "2.5".
 */
package com.belsatra.weixiao15748.controller.utils;

public class NumberFormatUtils {
    public static String formatFloat(float number) {
        if (number == -1.0F) {
            return "--";
        } else if (number % 1.0 == 0.0) {
            return String.valueOf((int)number);
        } else {
            return String.valueOf(number);
        }
    }
}
