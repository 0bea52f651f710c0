/*
 * Reports whether the device has a camera facing the given direction. It maps the value through
 * CameraMapper.facings, then scans each camera's info.
 */
package app.support;

import android.hardware.Camera;

import app.mapping.CameraMapper;

import com.otaliastudios.cameraview.controls.f_2;

public final class CameraUtils {
    static {
        Logger.forTag(CameraUtils.class.getSimpleName());
    }

    public static boolean hasCamera(f_2 facing) {
        if (CameraMapper.instance == null) {
            CameraMapper.instance = new CameraMapper();
        }
        // A facing with no entry in the map makes the unboxing throw NullPointerException.
        int intValue = (Integer) CameraMapper.facings.get(facing);
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // One CameraInfo is reused for every index. The loop stops at the first match, and zero
        // cameras yields false.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == intValue) {
                return true;
            }
        }
        return false;
    }
}
