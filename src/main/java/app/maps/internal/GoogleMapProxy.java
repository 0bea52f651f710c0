/*
 * Client-side binder proxy for MapDelegate. Each overridden method gets a Parcel from
 * obtainParcel, writes its arguments (if any) in a fixed order and sends it to the remote object
 * under a per-method transaction code. Setters use transact and read nothing back. Calls that
 * return a value use transactAndRead, decode the reply (an int read as a boolean, a strong binder,
 * or a Parcelable) and recycle the reply before returning. Listeners and wrappers cross as strong
 * interfaces, while options, bounds and styles go through ParcelUtils.writeParcelable.
 */
package app.maps.internal;

import listeners.InfoWindowAdapter;
import listeners.OnCircleClickListener;
import listeners.OnInfoWindowClickListener;
import listeners.OnCameraChangeListener;
import listeners.OnInfoWindowCloseListener;
import listeners.OnIndoorStateChangeListener;
import listeners.OnMapReadyCallback;
import listeners.OnMarkerDragListener;
import listeners.OnMyLocationClickListener;
import listeners.OnCameraMoveStartedListener;
import listeners.OnMarkerClickListener;
import listeners.OnGroundOverlayClickListener;
import listeners.LocationSource;
import listeners.OnMapLoadedCallback;
import listeners.OnCameraMoveListener;
import listeners.OnPolygonClickListener;
import listeners.OnPolygonDragListener;
import listeners.OnPolylineClickListener;
import listeners.OnTileClickListener;
import listeners.OnMyLocationChangeListener;
import listeners.OnMyLocationButtonClickListener;
import listeners.OnCameraIdleListener;
import listeners.OnGroundOverlayDragListener;
import listeners.OnCircleDragListener;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import remote.ObjectWrapper;
import remote.ObjectWrapperStub;
import remote.ParcelUtils;
import remote.RemoteProxy;
import app.wrapper.CallbackWrapper;
import app.wrapper.ValueWrapper;

public final class GoogleMapProxy extends RemoteProxy implements MapDelegate {
    /**
     * Only the transaction code selects the remote method, so each code must match the remote
     * interface's numbering; this setter and setOnInfoWindowClickListener differ only in 96 versus
     * 97.
     */
    @Override
    public final void setOnMarkerDragListener(OnPolygonDragListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 96);
    }

    /**
     * No range check is done here: a value such as 3.5f is written as is under code 93, while
     * setMaxZoomPreference uses 92.
     */
    @Override
    public final void setMinZoomPreference(float zoom) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeFloat(zoom);
        transact(data, 93);
    }

    /**
     * The flag is encoded as int 1 or 0, and the reply's first int is decoded with the same rule,
     * so any nonzero reply, not just 1, yields true.
     */
    @Override
    public final boolean enableLocationLayer(boolean enabled) throws RemoteException {
        Parcel data = obtainParcel();
        int marker = ParcelUtils.MARKER;
        data.writeInt(enabled ? 1 : 0);
        Parcel result = transactAndRead(data, 20);
        boolean ret = result.readInt() != 0;
        // The value is extracted before recycling, because a recycled Parcel goes back to the pool
        // and must not be read again.
        result.recycle();
        return ret;
    }

    /**
     * Uses the same 1/0 int encoding as enableLocationLayer, but it is sent with transact, so no
     * reply is read.
     */
    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainParcel();
        int marker = ParcelUtils.MARKER;
        data.writeInt(enabled ? 1 : 0);
        transact(data, 22);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainParcel();
        int marker = ParcelUtils.MARKER;
        data.writeInt(enabled ? 1 : 0);
        transact(data, 18);
    }

    /**
     * This is the counterpart of setMinZoomPreference (code 92 here, 93 there); swapping the two
     * codes would set the opposite bound.
     */
    @Override
    public final void setMaxZoomPreference(float zoom) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeFloat(zoom);
        transact(data, 92);
    }

    /**
     * Like the other listener setters, the payload is a single binder and nothing is read back;
     * only the code, here 80, tells the remote side which listener slot is being set.
     */
    @Override
    public final void setOnPoiClickListener(OnMapLoadedCallback listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 80);
    }

    /**
     * The bounds go through ParcelUtils.writeParcelable, the same path used for MarkerOptions and
     * MapStyleOptions, not through a binder.
     */
    @Override
    public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, bounds);
        transact(data, 95);
    }

    /**
     * The type is passed unchecked as a single int under code 16.
     */
    @Override
    public final void setMapType(int type) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(type);
        transact(data, 16);
    }

    @Override
    public final void setOnCameraMoveStartedListener(OnCameraIdleListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 31);
    }

    @Override
    public final void setOnInfoWindowLongClickListener(OnMyLocationChangeListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 99);
    }

    /**
     * The wrapper is sent as a binder under code 4, and the reply is ignored.
     */
    @Override
    public final void attachWrapper(CallbackWrapper c) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, c);
        transact(data, 4);
    }

    /**
     * The options are written as a Parcelable. The binder in the reply is wrapped with
     * ObjectWrapperStub.asInterface, and it is read before the reply is recycled.
     */
    @Override
    public final ObjectWrapper addMarker(MarkerOptions options) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, options);
        Parcel result = transactAndRead(data, 11);
        ObjectWrapper ret = ObjectWrapperStub.asInterface(result.readStrongBinder());
        result.recycle();
        return ret;
    }

    /**
     * Parcel.writeString accepts null, so a null mapId is sent rather than rejected here.
     */
    @Override
    public final void setMapId(String mapId) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(mapId);
        transact(data, 61);
    }

    @Override
    public final void setOnMyLocationButtonClickListener(OnMarkerClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 85);
    }

    @Override
    public final void setOnMapLoadedCallback(OnCircleDragListener callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        transact(data, 84);
    }

    @Override
    public final UiSettingsDelegate getUiSettings() throws RemoteException {
        // The request carries no arguments; the whole answer is the binder in the reply.
        Parcel result = transactAndRead(obtainParcel(), 25);
        IBinder b = result.readStrongBinder();
        UiSettingsDelegate ret;
        // A null binder in the reply makes the method return null instead of a proxy.
        if (b == null) {
            ret = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was attached under exactly this descriptor; in that case calls skip the binder round
            // trip. Otherwise a new UiSettingsProxy wraps the remote binder with the same
            // descriptor.
            IInterface localInterface = b.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            ret = localInterface instanceof UiSettingsDelegate ?
                    (UiSettingsDelegate) localInterface
                    : new UiSettingsProxy(b, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
        }
        // The reply is recycled only after readStrongBinder has consumed it.
        result.recycle();
        return ret;
    }

    /**
     * The four ints are written as left, top, right, bottom, and the reader takes them
     * positionally. For padding (10, 0, 20, 0), reordering the writes would move the 20 to another
     * edge.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(left);
        data.writeInt(top);
        data.writeInt(right);
        data.writeInt(bottom);
        transact(data, 39);
    }

    @Override
    public final void setOnCameraMoveCanceledListener(OnGroundOverlayClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 87);
    }

    @Override
    public final void setOnMapClickListener(OnMyLocationButtonClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 28);
    }

    @Override
    public final void setOnTileClickListener(OnTileClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 98);
    }

    @Override
    public final void setOnInfoWindowClickListener(OnPolylineClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 97);
    }

    @Override
    public final void setOnCameraChangeListener(OnInfoWindowClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 33);
    }

    /**
     * Sends an empty payload under code 14, like resetMinMaxZoom under code 8.
     */
    @Override
    public final void clear() throws RemoteException {
        transact(obtainParcel(), 14);
    }

    @Override
    public final void setOnMapLongClickListener(OnPolygonClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 29);
    }

    @Override
    public final void setOnCameraIdleListener(OnIndoorStateChangeListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 42);
    }

    /**
     * The reply is decoded with CameraPosition.CREATOR through ParcelUtils.readParcelable and is
     * recycled only after that read.
     */
    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        Parcel result = transactAndRead(obtainParcel(), 1);
        CameraPosition ret = (CameraPosition) ParcelUtils.readParcelable(result, CameraPosition.CREATOR);
        result.recycle();
        return ret;
    }

    /**
     * markerTag is written before callback; the remote reader takes the binders by position, so
     * the two writes must keep this order.
     */
    @Override
    public final void setInfoWindowAdapterView(CallbackWrapper markerTag, InfoWindowAdapter callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, markerTag);
        ParcelUtils.writeStrongInterface(data, callback);
        transact(data, 6);
    }

    /**
     * Returns the remote side's int result as a boolean (nonzero is true), so a reply of 0 makes
     * this return false.
     */
    @Override
    public final boolean setMapStyle(MapStyleOptions style) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, style);
        Parcel result = transactAndRead(data, 91);
        boolean ret = result.readInt() != 0;
        result.recycle();
        return ret;
    }

    @Override
    public final void setOnMarkerClickListener(OnCameraMoveListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 24);
    }

    /**
     * The payload order is binder, int, binder: flag sits between the two interfaces and must stay
     * there for the remote reader.
     */
    @Override
    public final void setInfoWindowLongClick(CallbackWrapper markerTag, int flag, InfoWindowAdapter listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, markerTag);
        data.writeInt(flag);
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 7);
    }

    @Override
    public final void setOnCameraMoveListener(OnMyLocationClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 83);
    }

    @Override
    public final void setOnPolylineClickListener(OnCameraMoveStartedListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 89);
    }

    /**
     * The same 1/0 encoding as the other boolean setters, under code 41.
     */
    @Override
    public final void setTrafficEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainParcel();
        int marker = ParcelUtils.MARKER;
        data.writeInt(enabled ? 1 : 0);
        transact(data, 41);
    }

    @Override
    public final void setOnCircleClickListener(OnMapReadyCallback listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 30);
    }

    @Override
    public final void setOnPolygonClickListener(OnCircleClickListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 86);
    }

    /**
     * No arguments are sent; code 8 alone carries the request.
     */
    @Override
    public final void resetMinMaxZoom() throws RemoteException {
        transact(obtainParcel(), 8);
    }

    @Override
    public final void setOnIndoorStateChangeListener(OnMarkerDragListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 45);
    }

    /**
     * l and l2 are written in parameter order under code 38, and nothing is read back from the
     * transaction.
     */
    @Override
    public final void takeSnapshot(LocationSource l, ValueWrapper l2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, l);
        ParcelUtils.writeStrongInterface(data, l2);
        transact(data, 38);
    }

    @Override
    public final void setOnGroundOverlayClickListener(OnCameraChangeListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 37);
    }

    /**
     * 107 is the highest transaction code this proxy sends.
     */
    @Override
    public final void setOnMyLocationChangeListener(OnInfoWindowCloseListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 107);
    }

    @Override
    public final void setOnMyLocationClickListener(OnGroundOverlayDragListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transact(data, 32);
    }

    /**
     * Both arguments go unchanged to RemoteProxy, whose obtainParcel, transact and transactAndRead
     * every method above uses.
     */
    public GoogleMapProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
