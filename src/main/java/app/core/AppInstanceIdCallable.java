/*
 * Produces the app instance id for a request on demand, returning it only when analytics storage
 * consent is granted and null otherwise.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzp;

import gmscommon.Preconditions;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final zzp request;
    public final AnalyticsHost host;

    public AppInstanceIdCallable(AnalyticsHost analyticsHost, zzp request) {
        this.request = request;
        this.host = analyticsHost;
    }

    @Override
    public final Object call() {
        zzp request = this.request;
        Preconditions.checkNotNull(request.a);
        ConsentSettings requestedSettings = this.host.consentFor(request.a);
        ConsentSettings.ConsentType consentType = ConsentSettings.ConsentType.ANALYTICS_STORAGE;
        // Both checks must pass: the host's stored consent for request.a, and the consent parsed
        // from request.v at priority 100. A denial from either yields null without calling
        // fetchInstanceId.
        if (!requestedSettings.isGranted(consentType) || !ConsentSettings.forPriority(100, request.v).isGranted(consentType)) {
            this.host.logger().traceLog.log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        return this.host.fetchInstanceId(request).getAppInstanceId();
    }
}
