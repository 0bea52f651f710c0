/*
 * Computes a retry delay from the attempt number: initialDelay times baseDelay raised to the power
 * attempt minus one, capped at maxDelay, plus an optional jitter.
 */
package app.network.retry;

import app.network.retry.K_2;

public final class ExponentialDelay implements kotlin.jvm.functions.Function2 {
    public final double baseDelay;
    public final long initialDelay;
    public final long maxDelay;
    public final K_2 retryConfig;

    public final long jitter;

    public ExponentialDelay(double baseDelay, long initialDelay, long maxDelay, K_2 retryConfig, long jitter) {
        this.baseDelay = baseDelay;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.retryConfig = retryConfig;
        this.jitter = jitter;
    }

    // Exponential backoff capped at maxDelay, plus a random jitter when one is set.
    @Override
    public final Object invoke(Object appComponents, Object obj) {
        int attempt = ((Number) obj).intValue();
        // Attempt 1 yields initialDelay. With baseDelay 2.0 and initialDelay 1000, attempt 3 gives
        // 4000 and attempt 4 gives 8000.
        double exponentialDelay = Math.pow(baseDelay, attempt - 1) * initialDelay;
        // With maxDelay 5000, 8000 becomes 5000. A double too large for long converts to
        // Long.MAX_VALUE and is capped too.
        long baseDelayMs = Math.min((long) exponentialDelay, maxDelay);


        retryConfig.getClass();
        long jitterValue;
        // The cap is applied before the jitter, so a nonzero jitter can push the result past
        // maxDelay.
        if (jitter != 0L) {
            up.c_2.a.getClass();
            jitterValue = up.c_2.b.f(jitter);
        } else {
            jitterValue = 0L;
        }
        return baseDelayMs + jitterValue;

    }

}
