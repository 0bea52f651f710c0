/*
 * Receives point-of-interest clicks over a binder and forwards the PointOfInterest to the
 * onPoiClick function of the owning ChallengeJsBridge.
 */
package app.maps.internal;

import app.lifecycle.ChallengeJsBridge;

import app.maps.listeners.OnMapLoadedCallback;

import android.os.Parcel;

import com.google.android.gms.maps.model.PointOfInterest;

import app.remote.ParcelUtils;
import app.remote.RemoteStub;

import kotlin.jvm.functions.Function1;

public abstract class PoiClickStub extends RemoteStub {
    public PoiClickStub(String str) {
        super(str);
    }

    @Override // app.remote.RemoteStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        PointOfInterest pointOfInterest = (PointOfInterest) ParcelUtils.readParcelable(parcel, PointOfInterest.CREATOR);
        // Runs after the last read and before the callback, so the parcel is checked for leftover
        // data before any listener code sees the value.
        ParcelUtils.enforceNoDataAvail(parcel);
        ChallengeJsBridge bridge = (ChallengeJsBridge) ((OnMapLoadedCallback) this).listener.owner;
        ((Function1) bridge.listeners.onPoiClick.getValue()).invoke(pointOfInterest);
        parcel2.writeNoException();
        return true;
    }
}
