/*
 * Runs on the tracker's executor to move the app into the background state. It logs the change,
 * saves the background flag to preferences and sets the tracker's in-memory background field.
 * Unless the feature flags are restricted, it ends the current session using the elapsed time
 * captured by the scheduler. Finally, when the notify flag is on, it asks the measurement service
 * host to run a notify task with fresh app info.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppInfo;

import Kq.ServiceNotifyTask;

public final
class AppBackgroundTask implements Runnable {

	/**
	 * Must be set before run is called, because run dereferences it straight away;
	 * BackgroundScheduler sets it to itself.
	 */
	public BackgroundScheduler task;

	@Override
	public final
	void run() {
		BackgroundScheduler scheduler = task;
		BitmapPool owner = scheduler.owner;
		((SessionTracker) owner.tracker).checkInitialized();
		SessionTracker tracker = (SessionTracker) owner.tracker;
		tracker.getLogger().infoLog.log("Application going to the background");
		tracker.getStorage().backgroundFlag.setValue(true);
		tracker.checkInitialized();
		tracker.inBackground = true;
		AppContextHolder holder = (AppContextHolder) tracker.holder;
		if (!holder.flags.isRestricted()) {
			boolean sessionEndFirst = holder.flags.isFlagEnabled(null, FlagDefinitions.SESSION_END_FIRST);
			// The elapsed time was captured when the scheduler was built, so the session ends at
			// the moment of backgrounding rather than when this task runs.
			long elapsedMillis = scheduler.elapsedMillis;
			SessionState sessionState = tracker.sessionState;
			// The flag decides whether the session is updated before or after the timeout task is cancelled.
			if (sessionEndFirst) {
				sessionState.updateSession(false, false, elapsedMillis);
				sessionState.timeoutTask.cancel();
			} else {
				sessionState.timeoutTask.cancel();
				sessionState.updateSession(false, false, elapsedMillis);
			}
		}
		DiagnosticLogger logger = tracker.getLogger();
		Long timestampMillis = scheduler.timestampMillis;
		// The captured wall-clock time is boxed into a Long for the trace log call.
		logger.traceLog.logWithValue(timestampMillis, "Application backgrounded at: timestamp_millis");
		FeatureFlags flags = holder.flags;
		Flag<Boolean> notifyFlag = FlagDefinitions.NOTIFY_SERVICE_ON_BACKGROUND;
		if (flags.isFlagEnabled(null, notifyFlag)) {
			EventRecorder recorder = tracker.getEventRecorder();
			// Both checks run on the recorder before its holder is read.
			recorder.checkInitialized();
			recorder.checkActive();
			AppContextHolder recorderHolder = (AppContextHolder) recorder.holder;
			// The flag is checked again through the recorder's own holder, which need not be the
			// tracker's holder.
			if (recorderHolder.flags.isFlagEnabled(null, notifyFlag)) {
				ServiceHost host = ServiceLocator.resolve(recorderHolder);
				// A remote service is only notified when its version is recent enough.
				if (!host.isRemoteService() || host.getSessionStore().getServiceVersion() >= 242600) {
					ServiceHost notifyHost = ServiceLocator.resolve(recorderHolder);
					AppInfo info = notifyHost.getAppInfo(true);
					notifyHost.submit(new ServiceNotifyTask(notifyHost, info));
				}
			}
		}
	}
}
