/*
 * Immutable record of one session: start and end times, a foreground flag, a duration in
 * milliseconds and its session data, all set once in the constructor.
 */
package app.core;

public final
class SessionInfo {

	public final
	long startTime;
	public final
	long endTime;
	public final
	boolean isForeground;
	public final
	long durationMillis;
	public final
	SessionData session;

	public
	SessionInfo(long startTime, long endTime, boolean isForeground, long durationMillis, SessionData session) {
		this.startTime = startTime;
		this.endTime = endTime;
		this.isForeground = isForeground;
		this.durationMillis = durationMillis;
		this.session = session;
	}
}
