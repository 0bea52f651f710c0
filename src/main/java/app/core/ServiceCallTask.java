/*
 * When run, it resolves the service host from the dynamite service's context holder and fetches
 * app info with false. It then submits an AppInstanceIdRunnable that carries the result callback
 * to the host.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppInfo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final
class ServiceCallTask implements Runnable {

	public final com.google.android.gms.internal.measurement.MeasurementResultCallback callback;
	public final AppMeasurementDynamiteService service;

	@Override
	public final
	void run() {
		ServiceHost host = ServiceLocator.resolve(service.contextHolder);
		// The background task passes true here; this call passes false.
		AppInfo info = host.getAppInfo(false);
		host.submit(new AppInstanceIdRunnable(host, info, callback));
	}

	public
	ServiceCallTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.MeasurementResultCallback callback) {
		this.callback = callback;
		this.service = service;
	}
}
