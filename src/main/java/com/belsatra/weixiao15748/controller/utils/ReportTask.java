/*
 * Runnable that sends its stored message, prefixed with a fixed notice about an uncaught
 * exception, through the sender together with the handler's context.
 */
package com.belsatra.weixiao15748.controller.utils;

class ReportTask implements Runnable {
	final AppRegistrar handler;
	final CrashMailSender logger;
	final String message;

	ReportTask(AppRegistrar handler, CrashMailSender logger, String msg) {
		this.handler = handler;
		this.logger = logger;
		this.message = msg;
	}

	@Override
	public void run() {
		this.logger.sendCrashMail("该Crash从未捕获的异常中获得，出错的代码段中未加入Try Catch。\r\n" + this.message, this.handler.context,
				null);
	}

}
