/*
 * Client-side binder proxy for LiteMapDelegate that forwards lifecycle calls, getDelegate and
 * getMapAsync to a remote object under fixed transaction codes. Only onCreate, onSaveInstanceState
 * and getMapAsync write arguments. Only getDelegate and onSaveInstanceState read a reply, and both
 * recycle it after use.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ParcelUtils;
import remote.RemoteProxy;
import app.wrapper.CallbackWrapper;

public final class MapViewLifecycleProxy extends RemoteProxy implements LiteMapDelegate {
    /**
     * These codes (start 12, stop 13, resume 3, pause 4, destroy 5, low memory 6) follow
     * LiteMapDelegate's numbering, not MapFragmentLifecycleProxy's.
     */
    @Override
    public final void onStart() throws RemoteException {
        transact(obtainParcel(), 12);
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(obtainParcel(), 13);
    }

    /**
     * No arguments are sent under code 8. The binder in the reply is wrapped with
     * CallbackWrapper.Stub.asInterface and read before the reply is recycled.
     */
    @Override
    public final CallbackWrapper getDelegate() throws RemoteException {
        Parcel result = transactAndRead(obtainParcel(), 8);
        CallbackWrapper ret = CallbackWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return ret;
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(obtainParcel(), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, savedInstanceState);
        // Code 2 is the delegate's onCreate (7 is its onSaveInstanceState); nothing is read back.
        transact(data, 2);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel data = obtainParcel();
        // If the reply's first int is nonzero, the state the remote side wrote is read back into
        // outState in place.
        ParcelUtils.writeParcelable(data, outState);
        Parcel result = transactAndRead(data, 7);
        // readFromParcel runs on outState itself, so a null outState with a nonzero flag throws
        // NullPointerException.
        if (result.readInt() != 0)
            outState.readFromParcel(result);
        result.recycle();
    }

    /**
     * The callback travels as a binder under code 9, and the reply is ignored.
     */
    @Override
    public final void getMapAsync(MapReadyCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        transact(data, 9);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(obtainParcel(), 6);
    }

    public MapViewLifecycleProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
