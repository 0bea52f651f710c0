package camera;

import common.CameraOptions;

import android.content.Context;

import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.x_2;

import cameraimpl.CameraFactoryImpl;

/**
 * Creates instances of {@link CameraFactoryImpl}.
 */
public final class CameraXFactory implements x_2.a_2 {
    /**
     * Creates a {@link CameraFactoryImpl}.
     *
     * @param context The context passed to the new instance.
     */
    @Override
    public final CameraFactoryImpl a(Context context,
            androidx.camera.core.impl.c_2 cameraSelector,
            CameraOptions cameraXConfig)
            throws InitializationException {
        // A new instance is made on every call; nothing is cached, and exceptions from the
        // constructor propagate unchanged.
        return new CameraFactoryImpl(context, cameraSelector, cameraXConfig);
    }
}
