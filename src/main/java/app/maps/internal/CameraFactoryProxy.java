/*
 * Implements CameraFactory on the calling side by packing each argument into a parcel, sending it
 * through the inherited transactForReply and reading one strong binder back. Each method passes
 * its own number to transactForReply (9, 7 or 8) and turns the returned binder into a
 * CallbackWrapper with CallbackWrapper.Stub.asInterface.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.remote.ParcelUtils;
import app.remote.RemoteProxy;

import app.wrapper.CallbackWrapper;

public final class CameraFactoryProxy extends RemoteProxy implements CameraFactory {
    public CameraFactoryProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // app.maps.internal.CameraFactory
    public final CallbackWrapper cameraAtZoomedLatLng(LatLng latLng) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, latLng);
        // The float 18.0 is always written after the LatLng, so callers of this method cannot pick
        // that value; cameraAtLatLng sends the LatLng alone.
        obtainParcel.writeFloat(18.0f);
        Parcel reply = transactForReply(obtainParcel, 9);
        CallbackWrapper wrapper = CallbackWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder has already been read out, so the reply parcel can be recycled; nothing may
        // read from it after this line.
        reply.recycle();
        return wrapper;
    }

    @Override // app.maps.internal.CameraFactory
    public final CallbackWrapper cameraForPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, cameraPosition);
        Parcel reply = transactForReply(obtainParcel, 7);
        CallbackWrapper wrapper = CallbackWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override // app.maps.internal.CameraFactory
    public final CallbackWrapper cameraAtLatLng(LatLng latLng) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, latLng);
        Parcel reply = transactForReply(obtainParcel, 8);
        CallbackWrapper wrapper = CallbackWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
