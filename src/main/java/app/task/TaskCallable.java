package app.task;

import common.Results;
import java.util.concurrent.Callable;

/**
 * Wraps one target behind a single Callable; kind picks whether the target is treated as a Job or
 * as a Runnable.
 */
public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // kind 0 computes the target job's result; any other kind runs the target as a Runnable
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((Job) this.target).execute();
            default:
                ((Runnable) this.target).run();
                // Runnables yield no value, so callers still get a uniform result object wrapping
                // null.
                return Results.immediate(null);
        }
    }
}
