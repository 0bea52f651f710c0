/*
 * Receives map click events over a binder and forwards the clicked LatLng to the onMapClick
 * function held by the owning ChallengeJsBridge.
 */
package app.maps.internal;

import app.lifecycle.ChallengeJsBridge;

import app.maps.listeners.OnMyLocationButtonClickListener;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import app.remote.ParcelUtils;
import app.remote.RemoteStub;

import kotlin.jvm.functions.Function1;

public abstract class MapClickStub extends RemoteStub {
    public MapClickStub(String str) {
        super(str);
    }

    @Override // app.remote.RemoteStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        LatLng latLng = (LatLng) ParcelUtils.readParcelable(parcel, LatLng.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        // This stub works only when the concrete object is an OnMyLocationButtonClickListener, the
        // type MapDelegate.setOnMapClickListener accepts; any other subclass, or an owner that is
        // not a ChallengeJsBridge, fails with ClassCastException.
        ChallengeJsBridge bridge = (ChallengeJsBridge) ((OnMyLocationButtonClickListener) this).listener.owner;
        ((Function1) bridge.listeners.onMapClick.getValue()).invoke(latLng);
        parcel2.writeNoException();
        return true;
    }
}
