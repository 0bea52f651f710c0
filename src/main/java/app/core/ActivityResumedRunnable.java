/*
 * Handles one activity resume on the session tracker. It logs the resume time and, when the chosen
 * condition holds, cancels the session timeout and restarts the session clock at that time. It
 * then cancels any pending background task, clears the background and registration flags, may
 * retry trigger URI registration and refreshes the session timer. All the state it touches hangs
 * off the SessionTracker passed in, and several steps begin with checkThread.
 */
package app.core;

public final class ActivityResumedRunnable implements Runnable {
    public final SessionTracker tracker;
    public final long timestamp;

    public ActivityResumedRunnable(SessionTracker sessionTracker, long timestamp) {
        this.timestamp = timestamp;
        this.tracker = sessionTracker;
    }

    @Override
    public final void run() {
        SessionTracker tracker = this.tracker;
        tracker.checkThread();
        // The handler must exist before the resume-task step below calls
        // sessiontracker.handler.removeCallbacks, or that call could hit a null handler.
        tracker.initHandler();
        DiagnosticLogger diagnosticlogger = tracker.getLogger();
        long timestamp = this.timestamp;
        diagnosticlogger.verbose.logValue(Long.valueOf(timestamp), "Activity resumed, time");
        AppContextHolder ctx = ((AppContextHolder)tracker.context);

        // The flag picks the second restart condition. With it on, registrationPending decides; it
        // starts true and is only cleared further down. With it off, the stored backgroundState
        // decides. Session reset being enabled forces a restart in both branches.
        if (ctx.config.isEnabled(null, FeatureFlags.SESSION_RESUME_FLAG)) {
            if (ctx.config.isSessionResetEnabled() || tracker.registrationPending) {
                tracker.sessionState.owner.checkThread();
                tracker.sessionState.timeoutTask.cancel();
                // A resume at 5000 ms sets both startTime and lastTime to 5000, after the pending
                // timeout has been cancelled.
                tracker.sessionState.startTime = timestamp;
                tracker.sessionState.lastTime = timestamp;
            }
        } else {
            // backgroundState must be read here, before it is set to false further down, or this
            // branch could never restart the session.
            if (ctx.config.isSessionResetEnabled() || tracker.preferences().backgroundState.get()) {
                tracker.sessionState.owner.checkThread();
                tracker.sessionState.timeoutTask.cancel();
                tracker.sessionState.startTime = timestamp;
                tracker.sessionState.lastTime = timestamp;
            }
        }

        BitmapPool resumeTask = tracker.resumeTask;
        SessionTracker sessiontracker = (SessionTracker) resumeTask.owner;

        sessiontracker.checkThread();
        BackgroundScheduler backgroundscheduler = (BackgroundScheduler) resumeTask.pendingTask;
        // pendingTask is null when nothing is scheduled, and removal is skipped then.
        if (backgroundscheduler != null) {
            sessiontracker.handler.removeCallbacks(backgroundscheduler);
        }
        sessiontracker.preferences().backgroundState.set(false);

        sessiontracker.checkThread();
        sessiontracker.registrationPending = false;
        if (((AppContextHolder)sessiontracker.context).config.isEnabled(null, FeatureFlags.TRIGGER_URI_RETRY_FLAG) && sessiontracker.triggerUriRegistrar().retryPending) {
            sessiontracker.getLogger().verbose.logMessage("Retrying trigger URI registration in foreground");
            sessiontracker.triggerUriRegistrar().registerTriggerUris();
        }

        SessionTimerHolder timer = tracker.sessionTimer;
        timer.owner.checkThread();
        ContinuationCallback continuationcallback = timer.owner;

        // The timer is refreshed only when collection is enabled, and it uses the current
        // wall-clock time rather than the resume timestamp.
        if ( ((AppContextHolder)continuationcallback.context).isCollectionEnabled()) {
            ((AppContextHolder)continuationcallback.context).clock.getClass();
            timer.update(System.currentTimeMillis(), false);
        }


    }
}
