/*
 * Handles the result map of a location permission request. If fine or coarse location is granted,
 * it records that in hasPermission and requests the location through
 * LocationPermissionHelper.requestLocation. If not, it either prints a message or sets
 * showRationale to true, depending on the activity and the two rationale checks.
 */
package app.ui2;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ActivityCompat;

import app.campaign2.LocationClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LocationPermissionResultHandler implements Function1 {
    public final Activity activity;
    public final e.i_2 permissionLauncher;
    public final LocationClient locationClient;
    public final Function1 onPermissionGranted;
    public final MutableState hasPermission;
    public final MutableState showRationale;

    public LocationPermissionResultHandler(Activity activity, e.i_2 permissionLauncher, LocationClient locationClient, Function1 onPermissionGranted, MutableState hasPermission, MutableState showRationale) {
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.locationClient = locationClient;
        this.onPermissionGranted = onPermissionGranted;
        this.hasPermission = hasPermission;
        this.showRationale = showRationale;
    }

    @Override
    public final Object invoke(Object obj) {
        Map permissions = (Map) obj;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // areEqual against Boolean.TRUE treats a missing key or a null value as not granted. A map
        // holding FINE false and COARSE true still yields granted.
        boolean fineGranted = Intrinsics.areEqual(permissions.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE);
        boolean coarseGranted = Intrinsics.areEqual(permissions.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE);
        Boolean granted = Boolean.valueOf(fineGranted || coarseGranted);
        MutableState hasPermission = this.hasPermission;
        // The branch below reads the value back from hasPermission, so the decision follows what
        // was stored there.
        hasPermission.setValue(granted);
        boolean isGranted = ((Boolean) hasPermission.getValue()).booleanValue();
        Activity activity = this.activity;
        if (isGranted) {
            LocationClient locationClient = this.locationClient;
            Function1 onPermissionGranted = this.onPermissionGranted;
            LocationPermissionHelper.requestLocation(activity, this.permissionLauncher, locationClient, onPermissionGranted);
        } else if (activity == null || ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION") || ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
            System.out.print((Object) "Permission denied");
        } else {
            this.showRationale.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
