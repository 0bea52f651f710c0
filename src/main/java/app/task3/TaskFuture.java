/*
 * Tracks a task's lifecycle flags and cancels its pending work: cancelTask, which only works on an
 * AsyncTaskFuture, either discards the pending task or marks it for cancellation, and toString
 * prints a fixed id of 0.
 */
package app.task3;

import app.compose.content.ErrorHandler;

public class TaskFuture<D> {
    public boolean cancelled;
    public taskhost.TaskHost.Entry cancel;
    public boolean started;
    public boolean ready;
    public boolean interrupted;

    // Drops the pending task; if no other task is being cancelled, it is cancelled and remembered.
    public final void cancelTask() {
        // Any TaskFuture that is not an AsyncTaskFuture throws ClassCastException here.
        AsyncTaskFuture future_impl = (AsyncTaskFuture) this;
        if (future_impl.task != null) {
            // Cancelling before the task has started records interrupted.
            if (!future_impl.started) {
                future_impl.interrupted = true;
            }
            if (future_impl.cancellingTask != null) {
                future_impl.task.getClass();
                future_impl.task = null;
            } else {
                future_impl.task.getClass();
                CampaignStatus futureTask2 = future_impl.task;
                // The request flag is set before cancel, so it stays set even when cancel returns
                // false and the task is simply dropped.
                futureTask2.cancelRequested.set(true);
                if (futureTask2.future.cancel(false)) {
                    future_impl.cancellingTask = future_impl.task;
                }
                future_impl.task = null;
            }
        }
    }

    @Override
    public final String toString() {
        // Output is the identity text from ErrorHandler.appendIdentity followed by " id=0}".
        StringBuilder string = new StringBuilder(64);
        ErrorHandler.appendIdentity(string, this);
        string.append(" id=").append(0);
        string.append("}");
        return string.toString();
    }
}
