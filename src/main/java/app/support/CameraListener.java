/*
 * Supplies a no-op camera event hook for subclasses to override.
 */
package app.support;

import com.otaliastudios.cameraview.i_2;

public abstract class CameraListener {
    public void onCameraEvent(i_2 event) {}
}
