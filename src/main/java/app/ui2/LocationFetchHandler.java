/*
 * Delivers a device location to onLocation. A non-null location handed in is passed straight on.
 * For null, it builds a location request and registers a LocationUpdateCallback built from the
 * same client and onLocation. PermissionGrantedLocationHandler uses it as the success listener of
 * flushLocations.
 */
package app.ui2;

import android.location.Location;
import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import app.campaign2.CampaignUtils;
import app.campaign2.LocationClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LocationFetchHandler implements Function1 {
    public final Function1 onLocation;
    public final LocationClient locationClient;

    public LocationFetchHandler(LocationClient locationClient, Function1 onLocation) {
        this.onLocation = onLocation;
        this.locationClient = locationClient;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        Function1 onLocation = this.onLocation;
        if (location != null) {
            onLocation.invoke(location);
        } else {
            // No last known location: request high-accuracy updates every 5 seconds
            CampaignUtils.checkPriority(100);
            // interval feeds several arguments. Math.min(2000, 5000) gives 2000 for the third,
            // Math.max(0, 5000) gives 5000 for the fourth, and interval itself is passed again
            // further down. The leading 100 is the same value passed to checkPriority just above.
            long interval = 5000;
            LocationRequest locationRequest = new LocationRequest(
                    100,
                    interval,
                    Math.min(2000L, interval),
                    Math.max(0L, interval),
                    Long.MAX_VALUE,
                    Long.MAX_VALUE,
                    Integer.MAX_VALUE,
                    0.0f,
                    true,
                    interval,
                    0,
                    0,
                    false,
                    new WorkSource(null),
                    null);
            // The holder is created first and filled only after the callback exists. The callback
            // therefore receives a reference that, once set, points to itself.
            Ref.ObjectRef ref = new Ref.ObjectRef();
            LocationUpdateCallback callback = new LocationUpdateCallback(this.locationClient, ref, onLocation);
            ref.element = callback;
            // Passing the main looper makes the callback run on the main thread's looper.
            this.locationClient.requestLocationUpdates(
                    locationRequest,
                    callback,
                    Looper.getMainLooper());
        }
        return Unit.INSTANCE;
    }
}
