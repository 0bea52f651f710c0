/*
 * Holds two static helpers: one copies a captured frame into the shared bitmap pool, and the other
 * notices orientation changes of the current activity and records them. Both reach shared state
 * through the lazily created AppServices and SdkCore singletons.
 */
package app.session2;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentLinkedQueue;

import config.ConfigHolder;
import app.core.services.AppServices;
import kotlin.jvm.internal.Intrinsics;
import state.OrientationState;
import window.overlay.ActivityTracker;

public final class FrameBufferHelper {
    /**
     * The pool receives an immutable copy with the source's config, so the caller's own bitmap is
     * not stored in the pool.
     */
    public static void enqueueFrame(Bitmap bitmap) {
        if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices services = AppServices.instance;
            Intrinsics.checkNotNull(services);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder configHolder = ConfigHolder.instance;
            Intrinsics.checkNotNull(configHolder);
            SdkCore.instance = new SdkCore(services, configHolder);
        }
        SdkCore core = SdkCore.instance;
        Intrinsics.checkNotNull(core);
        core.bitmapProvider.getPool().offer(bitmap.copy(bitmap.getConfig(), false));
        if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices services = AppServices.instance;
            Intrinsics.checkNotNull(services);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder configHolder = ConfigHolder.instance;
            Intrinsics.checkNotNull(configHolder);
            SdkCore.instance = new SdkCore(services, configHolder);
        }
        SdkCore core2 = SdkCore.instance;
        Intrinsics.checkNotNull(core2);
        ((ConcurrentLinkedQueue) core2.bitmapProvider.getPool().queue).size();
    }

    /**
     * Compares the current activity's configuration orientation with the stored one and acts only
     * when the value changed and the state is not locked. Example: a stored 1 and resources
     * reporting 2 updates the value to 2, records an event with coordinates 0,0 and code 10, and
     * resets the frame counters.
     */
    public static void checkOrientation() {
        if (AppServices.instance == null) {
            AppServices.instance = new AppServices();
        }
        AppServices services = AppServices.instance;
        Intrinsics.checkNotNull(services);
        // The tracker's current activity is cast to Activity and must be present here.
        int i = ((Activity) ActivityTracker.currentActivity()).getResources().getConfiguration().orientation;
        OrientationState orientationState = services.orientationState;
        if (orientationState.orientation != i && !orientationState.locked) {
            orientationState.orientation = i;
            if (SdkCore.instance == null) {
                if (AppServices.instance == null) {
                    AppServices.instance = new AppServices();
                }
                AppServices services2 = AppServices.instance;
                Intrinsics.checkNotNull(services2);
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                }
                ConfigHolder configHolder = ConfigHolder.instance;
                Intrinsics.checkNotNull(configHolder);
                SdkCore.instance = new SdkCore(services2, configHolder);
            }
            SdkCore core = SdkCore.instance;
            Intrinsics.checkNotNull(core);
            core.eventRecorder().record(0.0f, 0.0f, 10);
            // The counters are cleared only on an accepted change, never while the state is
            // locked.
            orientationState.frameCount = 0;
            orientationState.lastFrame = -1;
        }
    }
}
