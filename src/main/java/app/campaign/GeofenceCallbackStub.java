/*
 * Hands the IGeofencerCallbacks descriptor to its superclass constructor and keeps the Qa.j_2
 * callback it was given.
 */
package app.campaign;

import Ca.f0_2;

public final class GeofenceCallbackStub extends f0_2 {

    public final Qa.j_2 callback;

    public GeofenceCallbackStub(Qa.j_2 callback) {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
        this.callback = callback;
    }
}
