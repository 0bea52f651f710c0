/*
 * Receives map long-click events over a binder and passes the LatLng to the onMapLongClick
 * function of the owning ChallengeJsBridge.
 */
package app.maps.internal;

import app.lifecycle.ChallengeJsBridge;

import app.maps.listeners.OnPolygonClickListener;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import app.remote.ParcelUtils;
import app.remote.RemoteStub;

import kotlin.jvm.functions.Function1;

public abstract class MapLongClickStub extends RemoteStub {
    public MapLongClickStub(String str) {
        super(str);
    }

    @Override // app.remote.RemoteStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        LatLng latLng = (LatLng) ParcelUtils.readParcelable(parcel, LatLng.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        // Works only when the concrete object is an OnPolygonClickListener, the type
        // setOnMapLongClickListener takes; the listener's owner must be a ChallengeJsBridge or the
        // cast throws.
        ChallengeJsBridge bridge = (ChallengeJsBridge) ((OnPolygonClickListener) this).listener.owner;
        ((Function1) bridge.listeners.onMapLongClick.getValue()).invoke(latLng);
        parcel2.writeNoException();
        return true;
    }
}
