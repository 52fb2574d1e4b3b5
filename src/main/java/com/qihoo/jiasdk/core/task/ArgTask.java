/*
 * A Runnable that keeps its constructor arguments and passes them to execute when run, printing
 * any Throwable instead of letting it propagate.
 */
package com.qihoo.jiasdk.core.task;

public abstract class ArgTask implements Runnable {
    protected Object[] args;

    public abstract void execute(Object[] args);

    public ArgTask(Object... args) {
        this.args = args;
    }

    @Override
    public void run() {
        try {
            execute(this.args);
        } catch (Throwable e) {
        	e.printStackTrace();
        }
        Object[] args = this.args;
    }
}
