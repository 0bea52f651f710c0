/*
 * Carries one banners JSON payload as an event value whose equality, hash and text form come from
 * that payload.
 */
package app;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class BannersReceivedEvent {
    public final JSONObject bannersData;

    public BannersReceivedEvent(JSONObject jSONObject) {
        // A null payload is rejected, so hashCode and toString never meet null.
        Intrinsics.checkNotNullParameter(jSONObject, "bannersData");
        this.bannersData = jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannersReceivedEvent)) {
            return false;
        }
        // Equality defers to the JSONObject's own equals, so it depends on how that class compares
        // instances.
        if (!Intrinsics.areEqual(this.bannersData, ((BannersReceivedEvent) obj).bannersData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bannersData.hashCode();
    }

    @Override
    public final String toString() {
        return "BannersReceivedEvent(bannersData=" + this.bannersData + ")";
    }
}
