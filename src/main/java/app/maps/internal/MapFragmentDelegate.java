/*
 * Declares the remote calls for a map fragment: initialize with GoogleMapOptions, createView, the
 * fragment lifecycle from onCreate to onDestroy including onDestroyView, and getMapAsync, which
 * delivers a MapDelegate through MapReadyCallback.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import app.wrapper.CallbackWrapper;
import app.wrapper.ValueWrapper;

public interface MapFragmentDelegate extends IInterface {
    /**
     * Takes two ValueWrapper arguments plus a Bundle and returns its result as a CallbackWrapper.
     */
    CallbackWrapper createView(ValueWrapper valueWrapper, ValueWrapper valueWrapper2, Bundle bundle) throws RemoteException;

    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    void initialize(ValueWrapper valueWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
