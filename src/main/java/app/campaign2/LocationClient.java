/*
 * Declares asynchronous location operations, each returning a Task: starting and stopping updates
 * delivered to a LocationCallback on a given Looper, a flush with no arguments, and a one-shot
 * current location read.
 */
package app.campaign2;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public interface LocationClient {
  Task<Void> removeLocationUpdates(LocationCallback callback);

  Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper);

  Task<Void> flushLocations();

  /**
   * The caller supplies a CancellationToken with the request, and the result arrives as a Task of
   * Location.
   */
  Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken cancelToken);
}
