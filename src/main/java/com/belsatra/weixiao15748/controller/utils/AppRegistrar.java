package com.belsatra.weixiao15748.controller.utils;

import android.app.Application;
import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler: mails the stack trace (ReportTask, CrashMailSender) on a worker
 * thread, then hands the crash to the handler that was installed before.
 */
public class AppRegistrar implements Thread.UncaughtExceptionHandler {

	private static final AppRegistrar instance = new AppRegistrar();
	Context context;
	private Thread.UncaughtExceptionHandler previous;

	public static AppRegistrar getInstance() {
		return instance;
	}

	public void register(Application app) {
		context = app;
		previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter trace = new StringWriter();
		ex.printStackTrace(new PrintWriter(trace));
		Thread report = new Thread(new ReportTask(this, new CrashMailSender(null), trace.toString()));
		report.start();
		try {
			report.join(3000);
		} catch (InterruptedException e) {
		}
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
}
