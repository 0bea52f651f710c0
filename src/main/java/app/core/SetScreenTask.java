/*
 * Updates the current screen class and screen on the service context; a null screen name takes a
 * reset path that applies only when the class matches or none is set.
 */
package app.core;

/** Stores the current screen on the service context, or clears it when no screen name is given. */
public final class SetScreenTask implements Runnable {
    public final String screenClass;
    public final String screenName;
    public final long timestamp;
    public final String origin;
    public final MeasurementServiceImpl owner;

    public SetScreenTask(MeasurementServiceImpl owner, String screenName, String screenClass, String origin, long timestamp) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.origin = origin;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.screenName == null) {
            // Reset.
            ServiceContext serviceContext = this.owner.serviceContext;
            serviceContext.zzl().checkOnThread();
            String current = serviceContext.currentScreenClass;
            // Reset is guarded: with current class "A" and screenClass "B", nothing changes; with
            // "A" and "A", or no current class, the class is set and the screen cleared.
            if (current == null || current.equals(this.screenClass)) {
                serviceContext.currentScreenClass = this.screenClass;
                serviceContext.currentScreen = null;
            }
            return;
        }
        ScreenInfo screen = new ScreenInfo(this.origin, this.screenName, this.timestamp);
        ServiceContext serviceContext = this.owner.serviceContext;
        serviceContext.zzl().checkOnThread();
        String current = serviceContext.currentScreenClass;
        if (current != null) {
            current.equals(this.screenClass);
        }
        // With a screen name, the class and a new ScreenInfo built from origin, name and timestamp
        // always replace whatever was current.
        serviceContext.currentScreenClass = this.screenClass;
        serviceContext.currentScreen = screen;
    }
}
