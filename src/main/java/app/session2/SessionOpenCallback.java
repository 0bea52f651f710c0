/*
 * A future callback whose payload is cast on use: toJson wraps it as a HashMap, while onFailure
 * treats it as a CaptureSession.
 */
package app.session2;

import java.util.HashMap;

import org.json.JSONObject;

import logging.Logger2;
import futures.FutureCallback;
import capture.CaptureSession;

public final class SessionOpenCallback implements FutureCallback<Void> {
    public Object payload;

    public JSONObject toJson() {
        return new JSONObject((HashMap<?, ?>) payload);
    }

    @Override
    public void onSuccess(Void result) {
        // Nothing to do once the session is open.
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger2.error("ProcessingCaptureSession", "open session failed ", throwable);
        final CaptureSession captureSession = (CaptureSession) payload;
        // On a failed open the session is closed after logging, so it does not stay open.
        captureSession.close();
    }
}
