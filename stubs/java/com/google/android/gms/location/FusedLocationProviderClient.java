/*
 * Stand-in for Google Play services' fused location client (play-services-location's
 * FusedLocationProviderClient): the real one needs the Google Play services app, which the host has
 * not (every call ends in ApiException 17). LocationServices hands out one over the platform
 * LocationManager. Only the members the app calls.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {

    /** The newest fix known to the enabled providers, or null when there is none. */
    Task<Location> getLastLocation();

    /** Each fix of the enabled providers goes to the callback, on the looper, until removed. */
    Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);

    Task<Void> removeLocationUpdates(LocationCallback callback);
}
