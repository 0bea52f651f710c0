/*
 * Client-side binder proxy for MapFragmentDelegate that forwards the fragment lifecycle to a
 * remote object, one transaction code per call. The no-argument lifecycle calls send an empty
 * payload. initialize, createView, onCreate, onSaveInstanceState and getMapAsync first write their
 * arguments in a fixed order. Only createView and onSaveInstanceState read a reply, which they
 * recycle after use.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import remote.ParcelUtils;
import remote.RemoteProxy;
import app.wrapper.CallbackWrapper;
import app.wrapper.ValueWrapper;

public final class MapFragmentLifecycleProxy extends RemoteProxy implements MapFragmentDelegate {
    /**
     * The payload order is wrapper binder, then options, then bundle; options and bundle go
     * through writeParcelable and the binder through writeStrongInterface.
     */
    @Override
    public final void initialize(ValueWrapper valueWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, valueWrapper);
        ParcelUtils.writeParcelable(data, googleMapOptions);
        ParcelUtils.writeParcelable(data, bundle);
        transact(data, 2);
    }

    /**
     * Two wrapper binders and the bundle are sent under code 4. The binder in the reply is wrapped
     * with CallbackWrapper.Stub.asInterface before the reply is recycled.
     */
    @Override
    public final CallbackWrapper createView(ValueWrapper valueWrapper, ValueWrapper valueWrapper1, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, valueWrapper);
        ParcelUtils.writeStrongInterface(data, valueWrapper1);
        ParcelUtils.writeParcelable(data, bundle);
        Parcel result = transactAndRead(data, 4);
        CallbackWrapper ret = CallbackWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return ret;
    }

    /**
     * Codes 15, 16, 6, 5, 8, 7 and 9 follow this delegate's numbering and differ from
     * MapViewLifecycleProxy's (onStart is 12 there), so they cannot be copied between the two
     * proxies.
     */
    @Override
    public final void onStart() throws RemoteException {
        transact(obtainParcel(), 15);
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(obtainParcel(), 16);
    }

    @Override
    public final void onPause() throws RemoteException {
        transact(obtainParcel(), 6);
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, bundle);
        // Code 3 is the delegate's onCreate (10 is its onSaveInstanceState); nothing is read back.
        transact(data, 3);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(obtainParcel(), 8);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        // If the reply's first int is nonzero, the state the remote side wrote is read back into
        // bundle in place.
        ParcelUtils.writeParcelable(data, bundle);
        Parcel result = transactAndRead(data, 10);
        // readFromParcel is called on the passed bundle itself, so a null bundle with a nonzero
        // flag throws NullPointerException.
        if (result.readInt() != 0)
            bundle.readFromParcel(result);
        result.recycle();
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transact(obtainParcel(), 7);
    }

    /**
     * The callback is sent as a binder under code 12, and nothing is read back from the
     * transaction.
     */
    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, mapReadyCallback);
        transact(data, 12);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(obtainParcel(), 9);
    }

    public MapFragmentLifecycleProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
