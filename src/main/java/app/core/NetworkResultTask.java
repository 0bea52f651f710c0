/*
 * Carries one network response to a NetworkCallback: url, status code, an optional IOException,
 * body bytes and headers. It delivers them in a single onResult call when run.
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.util.Validator;

public final class NetworkResultTask implements Runnable {
    public final NetworkCallback callback;
    public final int responseCode;
    public final IOException exception;
    public final byte[] responseBody;
    public final String url;
    public final Map<String, List<String>> responseHeaders;

    public NetworkResultTask(String url, NetworkCallback networkCallback, int responseCode, IOException exception, byte[] body, Map headers) {
        // Only the callback is checked for null; url, exception, body and headers are stored and
        // passed on as given.
        Validator.checkNotNull(networkCallback);
        this.callback = networkCallback;
        this.responseCode = responseCode;
        this.exception = exception;
        this.responseBody = body;
        this.url = url;
        this.responseHeaders = headers;
    }

    @Override
    public final void run() {
        int code = responseCode;
        IOException error = exception;
        callback.onResult(url, code, error, responseBody, responseHeaders);
    }
}
