/*
 * Receives location updates over a binder and forwards each Location to the onMyLocationChange
 * function of the owning ChallengeJsBridge.
 */
package app.maps.internal;

import app.lifecycle.ChallengeJsBridge;

import app.maps.listeners.OnInfoWindowCloseListener;

import android.location.Location;
import android.os.Parcel;

import app.remote.ParcelUtils;
import app.remote.RemoteStub;

import kotlin.jvm.functions.Function1;

public abstract class MyLocationChangeStub extends RemoteStub {
    public MyLocationChangeStub(String str) {
        super(str);
    }

    @Override // app.remote.RemoteStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Location location = (Location) ParcelUtils.readParcelable(parcel, Location.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        ChallengeJsBridge bridge = (ChallengeJsBridge) ((OnInfoWindowCloseListener) this).listener.owner;
        ((Function1) bridge.listeners.onMyLocationChange.getValue()).invoke(location);
        // Written only after the callback returns, so an exception from onMyLocationChange leaves
        // the method before the reply is marked successful.
        parcel2.writeNoException();
        return true;
    }
}
