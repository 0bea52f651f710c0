/*
 * A FutureTask ordered for a priority queue: priority tasks come first, then lower creation index,
 * so equal priorities run first-in first-out. Failures are logged under the task's name before the
 * future records them.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask<V> extends FutureTask<V> implements Comparable {
    public final AppServices owner;
    public final boolean priority;
    /**
     * Taken from a counter shared by all tasks, in creation order; field initializers run before
     * the constructor body, so the overflow check below sees this value.
     */
    public final long index = AppServices.taskIndexCounter.getAndIncrement();
    public final String name;

    public PrioritizedTask(final AppServices svc, final Callable<V> callable, final boolean priority) {
        super(callable);
        this.owner = svc;
        // Tasks built from a Callable all share this fixed name, which labels their failures in
        // setException.
        this.name = "Task exception on worker thread";
        this.priority = priority;
        if (this.index == Long.MAX_VALUE) {
            svc.getLogger().error.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(final AppServices svc, final Runnable runnable, final boolean priority, final String name) {
        super(runnable, null);
        this.owner = svc;
        this.name = name;
        this.priority = priority;
        if (this.index == Long.MAX_VALUE) {
            svc.getLogger().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask otherTask = (PrioritizedTask) other;
        final int comparison;
        if (otherTask.priority != this.priority) {
            // The task flagged priority sorts ahead regardless of index.
            comparison = this.priority ? -1 : 1;
        } else if (this.index < otherTask.index) {
            comparison = -1;
        } else if (this.index > otherTask.index) {
            comparison = 1;
        } else {
            // Equal indexes can only occur if the shared counter has wrapped, so the clash is
            // logged and the tasks rank as equal.
            DiagnosticLogger logger = this.owner.getLogger();
            Long indexObj = this.index;
            logger.info.log(indexObj, "Two tasks share the same index. index");
            comparison = 0;
        }
        return comparison;
    }

    @Override
    public final void setException(Throwable cause) {
        DiagnosticLogger logger = this.owner.getLogger();
        logger.error.log(cause, this.name);
        super.setException(cause);
    }
}
