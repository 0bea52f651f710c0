/*
 * Holds the state that activity-resume handling works on: a registration-pending flag, a session
 * timer, session state, a resume task owned by this tracker and a main-looper handler created
 * lazily.
 */
package app.core;

import android.os.Looper;

public final class SessionTracker extends BaseComponent {
    /**
     * Starts true, so the first resume after construction sees registration as pending; resume
     * handling sets it to false.
     */
    public boolean registrationPending = true;
    public final SessionTimerHolder sessionTimer = new SessionTimerHolder(this);
    public final SessionState sessionState = new SessionState(this);
    public final BitmapPool resumeTask;
    public com.google.android.gms.internal.measurement.j0_2 handler;

    @Override
    public final boolean onInitialize() {
        return false;
    }
    
    public SessionTracker(AppContextHolder appContextHolder) {
        super(appContextHolder);
        this.resumeTask = new BitmapPool();
        resumeTask.owner = this;
    }

    /**
     * The first call creates the handler on the main looper; later calls keep the existing one.
     */
    public final void initHandler() {
        checkThread();
        if (handler == null) {
            handler = new com.google.android.gms.internal.measurement.j0_2(Looper.getMainLooper());
        }
    }
}
