/*
 * Fetches a deferred deep link at most once, allowing up to five attempts. The retry count and
 * "retrieved" flag live in the owner's preferences, so the limit carries across runs.
 */
package app.core;

public final class DeferredDeepLinkFetcher implements Runnable {
    public AppMeasurement owner;

    @Override
    public final void run() {
        AppMeasurement measurement = this.owner;
        measurement.ensureInitialized();
        if (measurement.getPrefs().deepLinkRetrieved.get()) {
            measurement.getLogger().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }

        long retries = measurement.getPrefs().deepLinkRetries.get();
        // The counter is bumped before the limit check, so every run counts as an attempt; values
        // 0 through 4 proceed, so the sixth run gives up and sets the flag.
        measurement.getPrefs().deepLinkRetries.set(1L + retries);
        if (retries >= 5L) {
            measurement.getLogger().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            measurement.getPrefs().deepLinkRetrieved.set(true);
            return;
        }

        if (measurement.delayedRunner == null) {
            // The runner is created lazily on first use and then reused.
            measurement.delayedRunner = new DelayedRunner(measurement, (AppContextHolder) measurement.holder);
        }
        measurement.delayedRunner.schedule(0L);
    }
}
