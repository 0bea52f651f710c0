/*
 * Sends the current screen to the owner's bound service and, only when that call succeeds, marks
 * it sent. With no bound service it logs an error and sends nothing.
 */
package app.core;

import android.os.RemoteException;

public final class ScreenSendTask implements Runnable {
    public final ScreenInfo screen;
    public final ServiceHost owner;

    public ScreenSendTask(final ServiceHost owner, final ScreenInfo screen) {
        this.screen = screen;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceHost service = this.owner;
        BundleService svc = service.service;
        if (svc != null) {
            try {
                // A null screen is still reported, as timestamp 0 with null name and class, along
                // with the package name.
                if (this.screen == null) {
                    svc.recordEvent(0L, null, null,
                            ((AppContextHolder) service.holder).context.getPackageName());
                } else {
                    ScreenInfo scr = this.screen;
                    svc.recordEvent(
                            scr.timestamp,
                            scr.name,
                            scr.screenClass,
                            ((AppContextHolder) service.holder).context.getPackageName()
                    );
                }
                // Reached only when recordEvent does not throw, so a failed send leaves the screen
                // unmarked.
                service.markScreenSent();
            } catch (RemoteException err) {
                service.getLogger().error.log(err, "Failed to send current screen to the service");
            }
        } else {
            service.getLogger().error.log("Failed to send current screen to service");
        }
    }
}
