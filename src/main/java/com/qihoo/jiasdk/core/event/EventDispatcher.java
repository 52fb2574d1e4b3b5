/*
 * An abstract dispatcher whose DispatchTask carries an event name and its arguments. When the task
 * runs and the dispatcher is not disabled, it calls the subclass's dispatch. A
 * ManagedRuntimeException is sent back through actionPerformed; other throwables reach
 * ArgTask.run, which prints them.
 */
package com.qihoo.jiasdk.core.event;

import com.qihoo.jiasdk.core.task.ArgTask;
import com.qihoo.jiasdk.executor.TaskExecutor;
import com.qihoo.jiasdk.core.util.ManagedRuntimeException;

public abstract class EventDispatcher extends EventBase {
    protected TaskExecutor taskExecutor = TaskExecutor.getInstance();

    public final class DispatchTask extends ArgTask {
        private final String eventName;

        public DispatchTask(String eventName, Object... args) {
            super(args);
            this.eventName = eventName;
        }

        @Override
        public final void execute(Object[] args) {
            if (!EventDispatcher.this.isDisabled()) {
                try {
                    EventDispatcher.this.dispatch(this.eventName, args);
                } catch (ManagedRuntimeException e) {
                    // Packs the exception, the event name and the original args into one array
                    // under a fixed event code.
                    EventDispatcher.this.actionPerformed(65994753, new Object[]{e, this.eventName, args});
                }
            }
        }
    }

    protected abstract void dispatch(String eventName, Object... args);
}
