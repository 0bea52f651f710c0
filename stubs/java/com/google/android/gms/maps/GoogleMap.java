// Stand-in for Google Maps' GoogleMap (play-services-maps), which needs Google Play services: a map that
// draws nothing and keeps where its camera stands; camera updates move it as the user's gestures and the
// app's own moves do on a device; once a move ends the idle listener hears it, as on a device. It starts
// where a new map does, at 0,0.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0f, 0f, 0f);
    private OnCameraIdleListener idleListener;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        // The idle listener runs inside moveCamera here, while on a device it is called later, on
        // the main thread.
        if (idleListener != null) idleListener.onCameraIdle();
    }
}
