/*
 * Task queued by recordEntry that writes a finished session entry's toString text to the log file.
 */
package com.qihoo.jiasdk.log;

final class WriteLogTask implements Runnable {

	WriteLogTask(LogReporter logger, LogEntry entry) {
		super();
		owner = logger;
		this.entry = entry;
	}

	private final LogEntry entry;
	final LogReporter owner;

	@Override
	public final void run() {

		LogReporter logger = owner;
		LogReporter.appendToLogFile(entry.toString());
	}

}
