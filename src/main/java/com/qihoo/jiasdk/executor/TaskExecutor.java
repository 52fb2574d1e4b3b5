/*
 * Runs submitted tasks on a shared pool of six threads, making a new pool when the current one has
 * been shut down.
 */
package com.qihoo.jiasdk.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskExecutor {

	private static ExecutorService executor = Executors.newFixedThreadPool(6);
	private static final TaskExecutor instance = new TaskExecutor();

	public static TaskExecutor getInstance() {
		return instance;
	}

	public static Future<?> submit(Runnable r) {
		if (executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(6);
		}

		return executor.submit(r);
	}
}
