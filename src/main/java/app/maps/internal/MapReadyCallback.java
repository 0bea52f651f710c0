/*
 * Declares the single callback that receives a MapDelegate from getMapAsync.
 */
package app.maps.internal;

import android.os.IInterface;

public interface MapReadyCallback extends IInterface {
    void onMapReady(MapDelegate mapDelegate);
}
