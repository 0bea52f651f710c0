/*
 * Declares the binder calls a map object answers: adding markers, clearing, camera and zoom
 * limits, style and type, padding, layer and gesture switches, snapshots and one setter per event
 * listener. Callers receive it through MapReadyCallback.onMapReady, and getUiSettings hands back a
 * separate UiSettingsDelegate for the finer UI switches. Every method may throw RemoteException
 * when the binder call fails.
 */
package app.maps.internal;

import app.maps.listeners.InfoWindowAdapter;
import app.maps.listeners.LocationSource;
import app.maps.listeners.OnCameraChangeListener;
import app.maps.listeners.OnCameraIdleListener;
import app.maps.listeners.OnCameraMoveListener;
import app.maps.listeners.OnCameraMoveStartedListener;
import app.maps.listeners.OnCircleClickListener;
import app.maps.listeners.OnCircleDragListener;
import app.maps.listeners.OnGroundOverlayClickListener;
import app.maps.listeners.OnGroundOverlayDragListener;
import app.maps.listeners.OnIndoorStateChangeListener;
import app.maps.listeners.OnInfoWindowClickListener;
import app.maps.listeners.OnInfoWindowCloseListener;
import app.maps.listeners.OnMapLoadedCallback;
import app.maps.listeners.OnMapReadyCallback;
import app.maps.listeners.OnMarkerClickListener;
import app.maps.listeners.OnMarkerDragListener;
import app.maps.listeners.OnMyLocationButtonClickListener;
import app.maps.listeners.OnMyLocationChangeListener;
import app.maps.listeners.OnMyLocationClickListener;
import app.maps.listeners.OnPolygonClickListener;
import app.maps.listeners.OnPolygonDragListener;
import app.maps.listeners.OnPolylineClickListener;
import app.maps.listeners.OnTileClickListener;
import app.remote.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import app.wrapper.CallbackWrapper;
import app.wrapper.ValueWrapper;

public interface MapDelegate extends IInterface {
    /**
     * Returns an ObjectWrapper rather than a marker model type; what it wraps is decided by the
     * remote side.
     */
    ObjectWrapper addMarker(MarkerOptions markerOptions) throws RemoteException;

    void attachWrapper(CallbackWrapper callbackWrapper) throws RemoteException;

    void clear() throws RemoteException;

    /**
     * Returns the remote side's boolean answer, unlike switches such as setTrafficEnabled, which
     * return nothing.
     */
    boolean enableLocationLayer(boolean z) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * The returned delegate is separate from this map; UiSettingsProxy implements it and sends its
     * own numbered calls on its own binder.
     */
    UiSettingsDelegate getUiSettings() throws RemoteException;

    void resetMinMaxZoom() throws RemoteException;

    void setCompassEnabled(boolean z) throws RemoteException;

    void setInfoWindowAdapterView(CallbackWrapper callbackWrapper, InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    /**
     * Same as setInfoWindowAdapterView but with an extra int passed between the wrapper and the
     * adapter.
     */
    void setInfoWindowLongClick(CallbackWrapper callbackWrapper, int i, InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) throws RemoteException;

    void setMapId(String str) throws RemoteException;

    /**
     * The boolean is the remote side's answer and is the only feedback this call gives about the
     * style.
     */
    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    void setMapType(int i) throws RemoteException;

    void setMaxZoomPreference(float f) throws RemoteException;

    void setMinZoomPreference(float f) throws RemoteException;

    /**
     * Each listener setter accepts only the type in its signature, and that type need not share
     * the setter's event name; pass exactly the declared type.
     */
    void setOnCameraChangeListener(OnInfoWindowClickListener onInfoWindowClickListener) throws RemoteException;

    void setOnCameraIdleListener(OnIndoorStateChangeListener onIndoorStateChangeListener) throws RemoteException;

    void setOnCameraMoveCanceledListener(OnGroundOverlayClickListener onGroundOverlayClickListener) throws RemoteException;

    void setOnCameraMoveListener(OnMyLocationClickListener onMyLocationClickListener) throws RemoteException;

    void setOnCameraMoveStartedListener(OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void setOnCircleClickListener(OnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void setOnGroundOverlayClickListener(OnCameraChangeListener onCameraChangeListener) throws RemoteException;

    void setOnIndoorStateChangeListener(OnMarkerDragListener onMarkerDragListener) throws RemoteException;

    void setOnInfoWindowClickListener(OnPolylineClickListener onPolylineClickListener) throws RemoteException;

    void setOnInfoWindowLongClickListener(OnMyLocationChangeListener onMyLocationChangeListener) throws RemoteException;

    /**
     * MapClickStub casts itself to OnMyLocationButtonClickListener and forwards to onMapClick, so
     * the object given here is the one that delivers map clicks.
     */
    void setOnMapClickListener(OnMyLocationButtonClickListener onMyLocationButtonClickListener) throws RemoteException;

    void setOnMapLoadedCallback(OnCircleDragListener onCircleDragListener) throws RemoteException;

    /**
     * MapLongClickStub casts itself to OnPolygonClickListener, pairing this setter with long
     * clicks that reach onMapLongClick.
     */
    void setOnMapLongClickListener(OnPolygonClickListener onPolygonClickListener) throws RemoteException;

    void setOnMarkerClickListener(OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnTileClickListener(OnTileClickListener onTileClickListener) throws RemoteException;

    void setOnMarkerDragListener(OnPolygonDragListener onPolygonDragListener) throws RemoteException;

    void setOnMyLocationButtonClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    /**
     * Pairs with MyLocationChangeStub, which casts itself to OnInfoWindowCloseListener and passes
     * each Location to onMyLocationChange.
     */
    void setOnMyLocationChangeListener(OnInfoWindowCloseListener onInfoWindowCloseListener) throws RemoteException;

    void setOnMyLocationClickListener(OnGroundOverlayDragListener onGroundOverlayDragListener) throws RemoteException;

    /**
     * Pairs with PoiClickStub, which casts itself to OnMapLoadedCallback and forwards each
     * PointOfInterest to onPoiClick.
     */
    void setOnPoiClickListener(OnMapLoadedCallback onMapLoadedCallback) throws RemoteException;

    void setOnPolygonClickListener(OnCircleClickListener onCircleClickListener) throws RemoteException;

    void setOnPolylineClickListener(OnCameraMoveStartedListener onCameraMoveStartedListener) throws RemoteException;

    void setPadding(int i, int i2, int i3, int i4) throws RemoteException;

    void setRotateGesturesEnabled(boolean z) throws RemoteException;

    void setTrafficEnabled(boolean z) throws RemoteException;

    /**
     * SnapshotCallbackStub casts itself to LocationSource and hands the received Bitmap to its
     * callback.onSnapshotReady, whether the Bitmap arrives as a parcelable or wrapped in a binder.
     */
    void takeSnapshot(LocationSource locationSource, ValueWrapper valueWrapper) throws RemoteException;
}
