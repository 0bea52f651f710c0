/*
 * BaseTask whose overdue callback logs, through the tracker's logger, a warning that queued tasks
 * have waited too long.
 */
package app.core;

public final class QueuedTaskWarning extends BaseTask {
    public final ServiceHost tracker;

    public QueuedTaskWarning(final ServiceHost tracker, final AppContextHolder ctx) {
        super(ctx);
        this.tracker = tracker;
    }

    @Override
    public final void onOverdue() {
        this.tracker.getLogger().warning.log("Tasks have been queued for a long time");
    }
}
