/*
 * Ends the tracked session when reset. It updates the session with the current elapsed realtime
 * and then advances the session timeline with a second reading.
 */
package app.core;

import android.os.SystemClock;

public final
class SessionResetTask extends BaseTask {

	public final
	SessionState sessionTracker;

	public
	SessionResetTask(SessionState sessionState, AppComponents context) {
		super(context);
		this.sessionTracker = sessionState;
	}

	@Override
	public final
	void resetSession() {
		SessionState sessionTracker = this.sessionTracker;
		sessionTracker.context.checkInitialized();
		ContinuationCallback context = sessionTracker.context;
		((AppContextHolder) context.holder).clock.getClass();
		sessionTracker.updateSession(false, false, SystemClock.elapsedRealtime());
		AppContextHolder instance = (AppContextHolder) context.holder;
		SessionTimeline sessionTimeline = instance.getSessionTimeline();
		instance.clock.getClass();
		// A fresh reading is taken here, so it may be slightly later than the one passed to
		// updateSession.
		sessionTimeline.update(SystemClock.elapsedRealtime());
	}
}
