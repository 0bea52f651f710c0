/*
 * Captures wall-clock and elapsed times when built. When run, it passes an AppBackgroundTask that
 * points back at this object to the tracker's executor, so the background work uses the captured
 * times.
 */
package app.core;

public final
class BackgroundScheduler implements Runnable {

	public final BitmapPool owner;
	public final long timestampMillis;
	public final long elapsedMillis;

	public
	BackgroundScheduler(BitmapPool owner, long timestampMillis, long elapsedMillis) {
		this.owner = owner;
		this.timestampMillis = timestampMillis;
		this.elapsedMillis = elapsedMillis;
	}

	@Override
	public final
	void run() {
		AppServices executor = ((SessionTracker) owner.tracker).getExecutor();
		AppBackgroundTask command = new AppBackgroundTask();
		command.task = this;
		executor.submit(command);
	}
}
