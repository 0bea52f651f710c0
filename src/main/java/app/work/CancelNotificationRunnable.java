/*
 * When run, cancels the notification with the stored id through the foreground service's
 * notification manager, so the cancel can be posted as a task.
 */
package app.work;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int id;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int i5) {
        this.service = systemForegroundService;
        this.id = i5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.mNotificationManager.cancel(this.id);
    }
}
