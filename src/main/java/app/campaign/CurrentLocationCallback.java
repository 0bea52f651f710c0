/*
 * Receives location results, hands the newest fix to the stored Qa.j_2 through d, then calls
 * client.N with a new key built from this callback and the "GetCurrentLocation" tag, false, and a
 * fresh Qa.j_2.
 */
package app.campaign;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import Ca.G_2;

public final class CurrentLocationCallback extends LocationCallback {

    public final Qa.j_2 callback;
    public final G_2 client;

    public CurrentLocationCallback(G_2 client, Qa.j_2 callback) {
        super();
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void b(LocationResult locationResult) {
        List list = locationResult.a;
        // Results are read in list order, so the last element is taken; an empty result delivers
        // null instead of failing.
        Location location = list.isEmpty() ? null : (Location) list.get(list.size() - 1);
        this.callback.d(location);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            G_2 locationClient = this.client;
            ka.h_2.g("GetCurrentLocation", "Listener type must not be empty");
            locationClient.N(new ja.h_2.a_2<>(this, "GetCurrentLocation"), false, new Qa.j_2<>());
        } catch (RemoteException unused) {
        }
    }
}
