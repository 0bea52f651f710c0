/*
 * Runs one of two kinds of deferred work through a single Runnable type, with the branch fixed by
 * the kind given at construction.
 */
package app.dispatch4;

import kotlin.jvm.functions.Function0;

import scheduling.TaskQueue;
import scheduling.TaskRunner;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegatingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            // Kind 0 treats target as a Kotlin function and calls it; every other value casts
            // target to a queue entry and hands its task to the runner, so target must match kind
            // or the cast throws ClassCastException.
            case 0:
                ((Function0) target).invoke();
                return;
            default:
                TaskRunner.execute(((TaskQueue.Entry) target).task);
                return;
        }
    }
}
