/*
 * Carries one ResponseError as an event value, with equality, hash and text form taken from that
 * error.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ServerResponseErrorEvent {
    public final ResponseError responseError;

    public ServerResponseErrorEvent(ResponseError responseError2) {
        // A null error is rejected, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(responseError2, "responseError");
        this.responseError = responseError2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerResponseErrorEvent)) {
            return false;
        }
        // Two events are equal when their errors are equal.
        if (!Intrinsics.areEqual(this.responseError, ((ServerResponseErrorEvent) obj).responseError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.responseError.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerResponseErrorEvent(responseError=" + this.responseError + ")";
    }
}
