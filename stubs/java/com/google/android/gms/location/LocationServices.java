/*
 * Stand-in for Google Play services' LocationServices (play-services-location): its fused location
 * and settings clients need the Google Play services app, which the host has not. These clients work
 * over the platform LocationManager (under Robolectric, its location shadows give the fixes and switch
 * location and providers off). Their answers are the real Task classes of play-services-tasks. Only
 * the members the app calls.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PlatformFusedClient(locationManager(context));
    }

    public static SettingsClient getSettingsClient(Context context) {
        LocationManager manager = locationManager(context);
        // The request is never read: whatever priority or BLE need it asks for, only the location
        // switch and the GPS and network providers decide the answer, unlike the real client.
        return request -> {
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (manager.isLocationEnabled() && (gps || network)) {
                LocationSettingsStates states = new LocationSettingsStates(gps, network, false, gps, network, false);
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
            }
            // The host has no settings dialog to offer, so the failure carries no resolution.
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        };
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Fuses the GPS and network providers: their fixes go to the callbacks as they come. */
    private static final class PlatformFusedClient implements FusedLocationProviderClient {
        private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        private final LocationManager manager;
        private final Map<LocationCallback, List<LocationListener>> listeners = new HashMap<>();

        PlatformFusedClient(LocationManager manager) {
            this.manager = manager;
        }

        @Override
        public Task<Location> getLastLocation() {
            try {
                Location newest = null;
                for (String provider : PROVIDERS) {
                    Location location = manager.isProviderEnabled(provider) ? manager.getLastKnownLocation(provider) : null;
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
                return Tasks.forResult(newest);
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            try {
                removeLocationUpdates(callback);
                // One listener a provider: the platform keeps one registration a listener.
                List<LocationListener> registered = new ArrayList<>();
                listeners.put(callback, registered);
                for (String provider : PROVIDERS) {
                    if (manager.getAllProviders().contains(provider)) {
                        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                        registered.add(listener);
                        // Priority, the request's own interval and its update count go unused. The
                        // platform gets the fastest interval as its minimum time, and each
                        // provider delivers on its own rather than fused.
                        manager.requestLocationUpdates(provider, request.getMinUpdateIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, looper);
                    }
                }
                return Tasks.forResult(null);
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            List<LocationListener> registered = listeners.remove(callback);
            if (registered != null) {
                for (LocationListener listener : registered) {
                    manager.removeUpdates(listener);
                }
            }
            return Tasks.forResult(null);
        }
    }
}
