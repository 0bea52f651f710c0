/*
 * When run, puts the service in the foreground with the stored id and notification, using the
 * startForeground overload the running Android version supports.
 */
package app.work;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int id;
    public final Notification notification;
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        this.service = systemForegroundService;
        this.id = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        Notification notification = this.notification;
        int id = this.id;
        Service service = this.service;
        // From API 29 (Q) startForeground accepts a foreground service type; on older versions
        // only the id and notification are passed, and the stored type is not used.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            service.startForeground(id, notification, this.foregroundServiceType);
        } else {
            service.startForeground(id, notification);
        }
    }
}
