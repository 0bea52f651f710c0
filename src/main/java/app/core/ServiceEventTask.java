/*
 * Carries an event name, its origin, a debug flag and a result callback. When run, it resolves the
 * service host from the dynamite service's context holder and fetches app info with false. It then
 * submits an ActivityCallbacks task built from these values to the host.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppInfo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final
class ServiceEventTask implements Runnable {

	/**
	 * Passed unchanged to the submitted task, which receives the result.
	 */
	public final com.google.android.gms.internal.measurement.MeasurementResultCallback callback;
	public final String name;
	public final String origin;
	/**
	 * Forwarded as given; this class does not act on it.
	 */
	public final boolean fromDebug;
	public final AppMeasurementDynamiteService service;

	public
	ServiceEventTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.MeasurementResultCallback callback, String name, String origin, boolean fromDebug) {
		this.callback = callback;
		this.name = name;
		this.origin = origin;
		this.fromDebug = fromDebug;
		this.service = service;
	}

	@Override
	public final
	void run() {
		ServiceHost host = ServiceLocator.resolve(service.contextHolder);
		AppInfo info = host.getAppInfo(false);
		host.submit(new ActivityCallbacks(host, name, origin, info, fromDebug, callback));
	}
}
