/*
 * Stand-in for Google Play services' location settings client (play-services-location's
 * SettingsClient): the real one needs the Google Play services app, which the host has not.
 * LocationServices hands out one over the platform LocationManager. Only the member the app calls.
 */
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public interface SettingsClient {

    /**
     * Succeeds when location is on and a GPS or network provider is enabled; otherwise fails with an
     * ApiException that offers no resolution.
     */
    Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request);
}
