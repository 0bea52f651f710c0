/*
 * Receives a finished map snapshot over a binder and hands the Bitmap to the callback of the
 * LocationSource this stub must be.
 */
package app.maps.internal;

import app.maps.listeners.LocationSource;

import android.graphics.Bitmap;
import android.os.Parcel;

import app.remote.ParcelUtils;
import app.remote.RemoteStub;

import app.wrapper.CallbackWrapper;
import app.wrapper.ValueWrapper;

public abstract class SnapshotCallbackStub extends RemoteStub {
    public SnapshotCallbackStub(String str) {
        super(str);
    }

    @Override // app.remote.RemoteStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 carries the Bitmap as a parcelable; code 2 carries a binder that
        // ValueWrapper.unwrap turns into the Bitmap; any other code returns false.
        if (i == 1) {
            Bitmap bitmap = (Bitmap) ParcelUtils.readParcelable(parcel, Bitmap.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            ((LocationSource) this).callback.onSnapshotReady(bitmap);
        } else if (i != 2) {
            return false;
        } else {
            CallbackWrapper wrapper = CallbackWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            LocationSource source = (LocationSource) this;
            Bitmap bitmap = (Bitmap) ValueWrapper.unwrap(wrapper);
            source.callback.onSnapshotReady(bitmap);
        }
        // Both handled codes end here, so the reply is marked successful only after
        // onSnapshotReady returns.
        parcel2.writeNoException();
        return true;
    }
}
