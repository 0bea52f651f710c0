/*
 * Runs one of two jobs, chosen by mode. Mode 0 stores proposed DMA consent settings in shared
 * preferences only if their source may override the stored source, then notifies the service side.
 * Any other mode passes the payload Task to continuation.b.then and routes the outcome through the
 * continuation object. target and payload are cast according to mode, so arguments that don't
 * match the mode fail with ClassCastException.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ConsentTaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;

    public final int mode;

    public ConsentTaskRunnable(int mode, Object obj, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.target = obj;
    }

    @Override
    public final void run() {
        Task continuationTask;
        switch (mode) {
            case 0:
                ConsentContext consentcontext = (ConsentContext) target;
                PreferenceStore preferencestore = consentcontext.preferences();
                preferencestore.checkThread();
                preferencestore.checkThread();
                SharedPreferences sharedpreferences = preferencestore.prefs();
                // A missing key yields null, which is handed straight to ConsentSettings.parse.
                String s = sharedpreferences.getString("dma_consent_settings", null);
                ConsentSettings settings = ConsentSettings.parse(s);
                ConsentSettings payload = (ConsentSettings) this.payload;
                int idx1 = settings.source;
                int idx2 = payload.source;
                // The proposed source goes first and the stored source second; swapping them would
                // invert which setting wins.
                if (ConsentPrecedence.canOverride(idx2, idx1)) {
                    SharedPreferences.Editor edit3 = preferencestore.prefs().edit();
                    edit3.putString("dma_consent_settings", payload.serialized);
                    edit3.apply();
                    consentcontext.getLogger().verbose.logValue(payload, "Setting DMA consent(FE)");
                    AppContextHolder context = (AppContextHolder) consentcontext.context;
                    ServiceHost host = ServiceLocator.serviceHost(context);
                    // Remote hosts whose service version is below 241200 get a direct
                    // state-manager update; every other host gets a posted ServiceEvent.
                    if (host.isRemoteService() && host.getEnvironment().getServiceVersion() < 241200) {
                        context.getStateManager().update(false);
                    } else {
                        ServiceHost serviceHost = ServiceLocator.serviceHost(context);
                        ServiceEvent event = new ServiceEvent();
                        event.host = serviceHost;
                        serviceHost.post(event);
                    }
                } else {
                    DiagnosticLogger diagnosticlogger = consentcontext.getLogger();
                    diagnosticlogger.warn.logValue(idx2, "Lower precedence consent source ignored, proposed source");
                }
                return;
            default:
                Qa.r_2 continuation = (Qa.r_2) target;
                try {
                    continuationTask = (Task) continuation.b.then((Task) this.payload);
                } catch (RuntimeExecutionException e) {
                    // If the wrapped cause is an Exception it is reported itself; otherwise the
                    // RuntimeExecutionException wrapper is passed to c.t.
                    Throwable throwable = e.getCause();

                    if (throwable instanceof Exception) {
                        continuation.c.t((Exception) e.getCause());
                    } else {
                        continuation.c.t(e);
                    }
                    return;
                } catch (Exception e) {
                    continuation.c.t(e);
                    return;
                }

                // A null result from then is reported as a NullPointerException instead of
                // registering listeners on null.
                if (continuationTask == null) {
                    continuation.b(new NullPointerException("Continuation returned null"));
                    return;
                }

                Qa.C_2 executor = Qa.k.b;
                // The same continuation is registered three times, through f, d and a, all on one
                // executor.
                continuationTask.f(executor, continuation);
                continuationTask.d(executor, continuation);
                continuationTask.a(executor, continuation);
        }
    }
}
