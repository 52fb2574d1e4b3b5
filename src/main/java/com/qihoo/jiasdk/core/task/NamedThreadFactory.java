/*
 * Wraps the default thread factory so that each thread it creates is named after the pool plus a
 * running index.
 */
package com.qihoo.jiasdk.core.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String poolName;
    /**
     * Next suffix to assign; it starts at 0.
     */
    private int threadCounter;

    public NamedThreadFactory(String poolName) {
        this.threadCounter = 0;
        this.defaultFactory = Executors.defaultThreadFactory();
        this.poolName = poolName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        StringBuilder stringBuilder = new StringBuilder();
        // Post-increment means the first thread gets index 0, so a pool named net yields
        // net-pool-thread-0, then net-pool-thread-1.
        int i = this.threadCounter;
        this.threadCounter = i + 1;
        newThread.setName(stringBuilder.append(this.poolName).append("-pool-thread-").append(i).toString());
        return newThread;
    }
}
