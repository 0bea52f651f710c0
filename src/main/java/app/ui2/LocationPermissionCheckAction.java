/*
 * Starting point for location access. It checks whether fine or coarse location permission is
 * already granted. If either is, it requests the location through
 * LocationPermissionHelper.requestLocation with the stored activity, launcher, client and
 * callback. Otherwise it passes both permission names to requestLauncher.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.campaign2.LocationClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationPermissionCheckAction implements Function0 {
    public final Context context;
    public final Activity activity;
    public final e.i_2 permissionLauncher;
    public final LocationClient locationClient;
    public final Function1 onPermissionGranted;
    public final e.i_2 requestLauncher;

    public LocationPermissionCheckAction(Context context, Activity activity, e.i_2 permissionLauncher, LocationClient locationClient, Function1 onPermissionGranted, e.i_2 requestLauncher) {
        this.context = context;
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.locationClient = locationClient;
        this.onPermissionGranted = onPermissionGranted;
        this.requestLauncher = requestLauncher;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is granted. Either
        // permission alone is enough, so a user who allowed only coarse location still takes the
        // requestLocation path.
        int finePermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        int coarsePermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        Activity activity = this.activity;
        if (finePermission == 0 || coarsePermission == 0) {
            LocationClient locationClient = this.locationClient;
            Function1 onPermissionGranted = this.onPermissionGranted;
            LocationPermissionHelper.requestLocation(activity, this.permissionLauncher, locationClient, onPermissionGranted);
        } else {
            e.i_2 requestLauncher = this.requestLauncher;
            // The null check comes first, so shouldShowRequestPermissionRationale is never called
            // with a null activity.
            if (activity == null || !(ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION") || ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION"))) {
                // Both permission names go to the launcher together in one array.
                requestLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            } else {
                requestLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
        }
        return Unit.INSTANCE;
    }
}
