/*
 * Sends leveled log lines to LogReporter only while logging is switched on, tagging each with a
 * level letter, the caller's source file and line. Each level method checks the flag, captures the
 * current stack into shared static caller fields, then formats and sends one line. Those fields
 * are overwritten on every call, so they describe only the latest message. The short-named methods
 * just forward to the level methods.
 */
package com.qihoo.jiasdk.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import com.qihoo.jiasdk.log.LogReporter;

import org.apache.commons.lang3.StringEscapeUtils;

public final class LogUtil {
    private static final Hashtable<String, Long> lastLogTimes = new Hashtable<>();
    static String callerFile;
    static int callerLine;
    static String callerMethod;
    /**
     * Off by default, so every logging call returns without reaching LogReporter until
     * setEnabled(true).
     */
    private static boolean enabled = false;

    public static void logException(Exception e) {
        StringWriter strBuilder = new StringWriter();
        e.printStackTrace(new PrintWriter(strBuilder));
        if (enabled) {
	        recordCaller(new Throwable().getStackTrace());
	        LogReporter.getInstance().logMessage("LogCat e " + callerFile + " " + formatMessage(strBuilder.toString()));
		}
    }

    public static void logError(String msg) {
    	if (enabled) {
	        recordCaller(new Throwable().getStackTrace());
	        LogReporter.getInstance().logMessage("LogCat e " + callerFile + " " + formatMessage(msg));
    	}
    }

    public static void setEnabled(boolean enable) {
    	enabled = enable;
    }

    public static void setFileLog(boolean flag) { setEnabled(flag); }
    public static void debug(String msg) { logDebug(msg); }
    public static void log(String msg) { logDebug(msg); }
    public static void trace(String msg) { logDebugDetail(msg); }
    public static void info(String msg) { logInfo(msg); }
    public static void e(String msg) { logError(msg); }
    public static void error(String msg) { logError(msg); }
    
    /**
     * Index 0 is the logging method that built the Throwable, so index 1 is the frame that called
     * it.
     */
    private static void recordCaller(StackTraceElement[] stack) {
        callerFile = stack[1].getFileName();
        callerMethod = stack[1].getMethodName();
        callerLine = stack[1].getLineNumber();
    }

    public static void logErrorDetail(String msg) {
    	if (enabled) {
	        recordCaller(new Throwable().getStackTrace());
	        LogReporter.getInstance().logMessage("LogCat e " + callerFile + " " + formatMessage(msg));
    	}
    }

    public static void logInfo(String msg) {
    	if (enabled) {
	        recordCaller(new Throwable().getStackTrace());
	        LogReporter.getInstance().logMessage("LogCat i " + callerFile + " " + formatMessage(msg));
    	}
    }

    public static void logInfoDetail(String msg) {
    	if (enabled) {
	        recordCaller(new Throwable().getStackTrace());
	        LogReporter.getInstance().logMessage("LogCat i " + callerFile + " " + formatMessage(msg));
    	}
    }

    public static void logDebug(String msg) {
    	if (enabled) {
	        recordCaller(new Throwable().getStackTrace());
	        LogReporter.getInstance().logMessage("LogCat d " + callerFile + " " + formatMessage(msg));
    	}
    }

    public static void logDebugDetail(String msg) {
    	if (enabled) {
	        recordCaller(new Throwable().getStackTrace());
	        LogReporter.getInstance().logMessage("LogCat d " + callerFile + " " + formatMessage(msg));
    	}
    }
    
    private static String formatMessage(String msg) {
        // For example, callerLine 42 and msg "ok" give "42:ok".
        String formatted = new StringBuilder(String.valueOf(callerLine)).append(":").append(msg).toString();
        // The check looks for a literal backslash-u, so only messages holding Java unicode escapes
        // go through unescapeJava.
        if (!formatted.contains("\\u")) {
            return formatted;
        }
        try {
            return StringEscapeUtils.unescapeJava(formatted);
        } catch (IllegalArgumentException e) {
            return formatted;
        }
    }
}
