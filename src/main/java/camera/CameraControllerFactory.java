package camera;

import android.content.Context;

import androidx.camera.core.impl.x0_2;

import cameraimpl.CameraControllerImpl;

/**
 * Provides a {@link CameraControllerImpl} for {@link androidx.camera.core.impl.x0_2}.
 */
public final class CameraControllerFactory implements x0_2.c_2 {
    /**
     * Creates a {@link CameraControllerImpl}.
     *
     * @param context The context passed to the new instance.
     */
    @Override
    public final CameraControllerImpl a(Context context) {
        // A new controller is built on each call; nothing is shared between callers.
        return new CameraControllerImpl(context);
    }
}
