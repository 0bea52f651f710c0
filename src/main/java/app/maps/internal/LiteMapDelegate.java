/*
 * Declares the remote calls for a lite map view: lifecycle forwarding from onCreate through
 * onDestroy, saving state into a Bundle, and getMapAsync, whose MapReadyCallback later receives a
 * MapDelegate.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.CallbackWrapper;

public interface LiteMapDelegate extends IInterface {
    CallbackWrapper getDelegate() throws RemoteException;

    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
