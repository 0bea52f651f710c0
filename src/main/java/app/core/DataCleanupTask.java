/*
 * Runnable that deletes stored measurement data in repeated batches on the worker thread when
 * cleanup is enabled. It readies and prepares the context and validates the app info and its app
 * id. It then runs one of two loops, each capped by a configured batch count: an age-cutoff loop
 * with a null app id, or a per-app loop with a zero cutoff. An optional finishCleanup call
 * follows.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzp;

import validation.Validator;

public final class DataCleanupTask implements Runnable {
    public final zzp appInfo;
    public final MeasurementServiceImpl service;


    public DataCleanupTask(MeasurementServiceImpl service, zzp appInfo) {
        this.appInfo = appInfo;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl service = this.service;
        service.serviceContext.ensureReady();
        ServiceContext context = service.serviceContext;
        // The worker-thread assertion and prepare both come before any flag is read or any batch
        // runs.
        context.zzl().assertOnWorkerThread();
        context.prepare();
        zzp zzp = this.appInfo;
        Validator.requireNonNull(zzp);
        String appId = zzp.a;
        // The id is validated whether or not cleanup ends up running.
        Validator.requireNonEmpty(appId);
        if (context.getConfig().isEnabled(null, FeatureFlags.dataCleanupEnabled)) {
            int i = 0;
            // Remove stale data in batches until nothing is left or the limit is reached.
            if (context.getConfig().isEnabled(null, FeatureFlags.timeBasedCleanupEnabled)) {
                context.zzb().getClass();
                long currentTimeMillis = System.currentTimeMillis();
                int maxBatches = context.getConfig().getInt(null, FeatureFlags.maxCleanupBatches);
                context.getConfig();
                long cutoff = currentTimeMillis - FeatureFlags.cleanupMaxAge.get(null).longValue();
                // Each pass stops at the first cleanupBatch that returns false, or after
                // maxBatches calls. The cutoff is now minus cleanupMaxAge. For example, with
                // maxBatches 5 and data still left, cleanupBatch runs 5 times.
                for (; i < maxBatches && context.cleanupBatch(cutoff, null); i++) {}
            } else {
                context.getConfig();
                long batchCount = FeatureFlags.cleanupBatchCount.get(null).intValue();
                // This branch passes 0 as the cutoff together with the app id. The cap comes from
                // cleanupBatchCount, and the loop counter starts again from the zero set above.
                for (; i < batchCount && context.cleanupBatch(0L, appId); i++) {}
            }
            if (context.getConfig().isEnabled(null, FeatureFlags.cleanupFollowUpEnabled)) {
                context.finishCleanup();
            }
        }
    }
}
