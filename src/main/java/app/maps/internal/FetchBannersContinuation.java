/*
 * A binder interface (it extends IInterface) whose methods all declare RemoteException, so any
 * call can fail across the process boundary. It forwards lifecycle-style calls that carry
 * ValueWrapper arguments and hands out delegate objects (MapFragmentDelegate, LiteMapDelegate,
 * CameraFactory, FragmentWrapper), plus an int API version.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import remote.FragmentWrapper;
import wrappers.ValueWrapper;

public interface FetchBannersContinuation extends IInterface {
    void onInflate(ValueWrapper savedInstanceState, int viewId) throws RemoteException;

    MapFragmentDelegate createMapView(ValueWrapper inflater) throws RemoteException;

    LiteMapDelegate createMapFragment(ValueWrapper inflater, GoogleMapOptions liteOptions) throws RemoteException;

    void onCreate(ValueWrapper savedInstanceState) throws RemoteException;

    void onAttach(ValueWrapper context) throws RemoteException;

    int getApiVersion() throws RemoteException;

    CameraFactory getMapFragmentDelegate() throws RemoteException;

    FragmentWrapper getWrappedFragment() throws RemoteException;
}
