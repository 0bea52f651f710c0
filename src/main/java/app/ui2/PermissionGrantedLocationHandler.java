/*
 * When run, calls flushLocations on the location client and, on success, hands the result to a new
 * LocationFetchHandler. That handler forwards a non-null location to onPermissionGranted, or
 * registers for location updates when the location is null.
 */
package app.ui2;

import app.campaign2.LocationClient;
import app.campaign2.Placeholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionGrantedLocationHandler implements Function1 {
    public final LocationClient locationClient;
    public final Function1 onPermissionGranted;

    public PermissionGrantedLocationHandler(LocationClient locationClient, Function1 onPermissionGranted) {
        this.locationClient = locationClient;
        this.onPermissionGranted = onPermissionGranted;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeholder placeholder = (Placeholder) obj;
        LocationClient locationClient = this.locationClient;
        Function1 onPermissionGranted = this.onPermissionGranted;
        // The null check runs before any listener is registered, so a null callback fails at once
        // and not later inside the success listener.
        Intrinsics.checkNotNullParameter(onPermissionGranted, "onPermissionGranted");
        locationClient.flushLocations().addOnSuccessListener((new LocationFetchHandler(locationClient, onPermissionGranted))::invoke);
        return Unit.INSTANCE;
    }
}
