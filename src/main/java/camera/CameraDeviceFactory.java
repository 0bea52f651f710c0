package camera;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.w_2;

import java.util.Set;

import cameraimpl.CameraDeviceManager;

/**
 * Provides a {@link CameraDeviceManager} for {@link w_2}.
 */
public final class CameraDeviceFactory implements w_2.a_2 {
    /**
     * Creates a {@link CameraDeviceManager}.
     *
     * @param context      The context passed to the new instance.
     * @return The {@link CameraDeviceManager}.
     */
    @Override
    public final CameraDeviceManager a(Context context, Object cameraKey, Set availableCameraIds)
            throws InitializationException {
        try {
            return new CameraDeviceManager(context, cameraKey, availableCameraIds);
        } catch (CameraUnavailableException e) {
            // The method may throw only InitializationException, so the unavailable-camera error
            // is wrapped and kept as the cause.
            throw new InitializationException(e);
        }
    }
}
