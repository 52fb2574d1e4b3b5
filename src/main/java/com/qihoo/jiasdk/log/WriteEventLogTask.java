/*
 * Task queued by recordNetworkEvent that writes one entry's event-line form to the log file on the
 * executor thread.
 */
package com.qihoo.jiasdk.log;

final class WriteEventLogTask implements Runnable {

	WriteEventLogTask(LogReporter logger, LogEntry entry) {
		super();
		owner = logger;
		this.entry = entry;
	}

	final LogReporter owner;
	private final LogEntry entry;

	@Override
	public final void run() {

		LogReporter logger = owner;
		LogReporter.appendToLogFile(entry.toEventLine());
	}

}
