/*
 * Hands the ILocationStatusCallback descriptor to its superclass and keeps the Qa.j_2 callback
 * supplied by the caller.
 */
package app.campaign;

import Ca.i0_2;

public final class LocationStatusCallbackStub extends i0_2 {

    public final Qa.j_2 callback;

    public LocationStatusCallbackStub(Qa.j_2 callback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = callback;
    }
}
