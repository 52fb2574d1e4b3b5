/*
 * Task queued by logMessage that writes one message to the log file as a single CRLF-ended line.
 */
package com.qihoo.jiasdk.log;

import com.qihoo.jiasdk.util.TimeUtils;

final class WriteTimestampedLogTask implements Runnable {

	WriteTimestampedLogTask(LogReporter logger, String msg) {
		super();
		owner = logger;
		this.message = msg;
	}

	private final String message;
	final LogReporter owner;

	@Override
	public final void run() {

		LogReporter logger = owner;
		// Example: message "hi" becomes the timestamp, a tab, "hi", then CRLF.
		LogReporter.appendToLogFile(TimeUtils.getTimestamp() + "\t" + message + "\r\n");
	}

}
