/*
 * Constructs an android.adservices DeletionRequest.Builder and keeps neither the builder nor a
 * request.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestHelper {
    public static void createRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
