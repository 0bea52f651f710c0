/*
 * Holds fixed tables from camera library enum values to integers, filled once when the class
 * loads, plus a reverse search that finds the enum value stored under a given integer.
 */
package app.camera.options;

import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.HashMap;

/**
 * Maps camera controls to corresponding settings values.
 */
public final class CameraOptionMappings {
    public static CameraOptionMappings instance;

    public static final HashMap<Facing, Integer> facingValues = new HashMap<>();
    public static final HashMap<WhiteBalance, Integer> whiteBalanceValues = new HashMap<>();
    public static final HashMap<Hdr, Integer> hdrValues = new HashMap<>();

    static {
        // Filled once at class load; nothing shown adds, removes or changes entries afterwards.
        facingValues.put(Facing.BACK, 1);
        facingValues.put(Facing.FRONT, 0);

        whiteBalanceValues.put(WhiteBalance.AUTO, 1);
        whiteBalanceValues.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceValues.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceValues.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceValues.put(WhiteBalance.INCANDESCENT, 2);

        hdrValues.put(Hdr.OFF, 0);
        hdrValues.put(Hdr.ON, 18);
    }

    /**
     * Returns the control mapped to the given value in one of the maps above, or null if none is.
     */
    public  static Control getKeyForValue(HashMap<?, Integer> map, Integer value) {
        // A linear scan of the keys; within each map the values are distinct, so at most one key
        // can match. whiteBalanceValues with 5 returns DAYLIGHT, and with 4 returns null. value
        // must not be null, because equals is called on it, and the matching key must be a Control
        // for the cast.
        for (Object key : map.keySet()) {
            if (value.equals(map.get(key))) {
                return (Control)key;
            }
        }
        return null;
    }
}
