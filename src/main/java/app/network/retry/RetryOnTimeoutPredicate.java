/*
 * Decides from the thrown exception whether a failed request is retried, with the constructor flag
 * deciding timeouts.
 */
package app.network.retry;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import app.network.retry.L_2;

import org.slf4j.Logger;

public final class RetryOnTimeoutPredicate implements pp.q_2 {

    public final boolean retryOnTimeout;

    public RetryOnTimeoutPredicate(boolean flag) {
        retryOnTimeout = flag;
    }

    // Timeouts are retried only when enabled; other failures are retried unless cancelled.
    @Override
    public final Object d(Object receiver, Object requestBuilder, Object call) {
        Throwable cause = (Throwable) call;
        Logger logger = L_2.a_5;
        Throwable unwrapped = Kf.a_2.m(cause);
        // The three timeout types are checked on the result of Kf.a_2.m, but the cancellation test
        // uses the original cause. Any other throwable gives true.
        return !(unwrapped instanceof HttpRequestTimeoutException) && !(unwrapped instanceof ConnectTimeoutException)
                && !(unwrapped instanceof SocketTimeoutException) ? !(cause instanceof CancellationException) : retryOnTimeout;
    }
}
