package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.content.ContextCompat;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final LocationHelper host;

    public LocationPermissionCallback(LocationHelper host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Any result code other than OK runs the dispatch action instead.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The fix is requested only once fine location is granted; without it the callback
            // returns with no further action.
            if (ContextCompat.checkSelfPermission(this.host.fragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // The listener is tied to the activity, so it is dropped when the activity stops;
                // a task that has already completed still reaches it.
                LocationHelper host = this.host;
                host.locationClient.getLastLocation().addOnSuccessListener(host.fragment.requireActivity(), host::onLastLocation);
                return;
            }
            return;
        }
        Function0 dispatchAction = this.host.getDispatchAction();
        if (dispatchAction != null) {
            dispatchAction.invoke();
        }
    }
}
