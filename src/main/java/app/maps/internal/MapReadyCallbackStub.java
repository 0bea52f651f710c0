/*
 * Receives the onMapReady binder call, turns the incoming binder into a MapDelegate and passes it
 * to the subclass's onMapReady.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.remote.ParcelUtils;
import app.remote.RemoteStub;

public abstract class MapReadyCallbackStub extends RemoteStub implements MapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // app.remote.RemoteStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        MapDelegate mapDelegate;
        // Only code 1 is handled; any other code returns false without reading the parcel.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder yields a null delegate, so onMapReady implementations must handle null.
        if (readStrongBinder == null) {
            mapDelegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // When the binder lives in this process and already implements MapDelegate it is used
            // directly; otherwise it is wrapped in a GoogleMapProxy under the same descriptor.
            mapDelegate = queryLocalInterface instanceof MapDelegate ? (MapDelegate) queryLocalInterface : new GoogleMapProxy(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
        }
        ParcelUtils.enforceNoDataAvail(parcel);
        onMapReady(mapDelegate);
        parcel2.writeNoException();
        return true;
    }
}
