/*
 * Carries the FeatureFlagsRequest that succeeded as an event value, with equality, hash and text
 * form taken from that request.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsRequestSuccessEvent {
    public final FeatureFlagsRequest request;

    public FeatureFlagsRequestSuccessEvent(FeatureFlagsRequest featureFlagsRequest) {
        // A null request is rejected, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(featureFlagsRequest, "request");
        this.request = featureFlagsRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlagsRequestSuccessEvent)) {
            return false;
        }
        // Two events are equal when their requests are equal.
        if (!Intrinsics.areEqual(this.request, ((FeatureFlagsRequestSuccessEvent) obj).request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "FeatureFlagsRequestSuccessEvent(request=" + this.request + ")";
    }
}
