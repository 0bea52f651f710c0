/*
 * Declares three remote calls that each turn a camera description, a LatLng or a CameraPosition,
 * into a CallbackWrapper; CameraFactoryProxy carries them over a binder.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.wrapper.CallbackWrapper;

public interface CameraFactory extends IInterface {
    CallbackWrapper cameraAtLatLng(LatLng latLng) throws RemoteException;

    CallbackWrapper cameraAtZoomedLatLng(LatLng latLng) throws RemoteException;

    CallbackWrapper cameraForPosition(CameraPosition cameraPosition) throws RemoteException;
}
