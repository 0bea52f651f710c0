/*
 * Forwards each motion event to the shared gesture handlers. It lazily creates the AppComponents
 * singleton, then feeds the event to the GestureDetector and then to the ScaleGestureDetector held
 * in GestureHandlers, skipping either one if it is null.
 */
package app.session2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.config.ConfigHolder;
import app.core.services.AppServices;

public final class TouchDispatcher {

    public static void dispatchTouch(MotionEvent motionEvent) {
        // AppServices and ConfigHolder are created only if absent and then wrapped in one
        // AppComponents, which later events reuse.
        if (AppComponents.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices appServices = AppServices.instance;
            kotlin.jvm.internal.Intrinsics.checkNotNull(appServices);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder configHolder = ConfigHolder.instance;
            kotlin.jvm.internal.Intrinsics.checkNotNull(configHolder);
            AppComponents.instance = new AppComponents(appServices, configHolder);
        }
        AppComponents services = AppComponents.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(services);
        GestureHandlers handlers = services.getGestureHandlers();
        GestureDetector gestureRouter = handlers.detector;
        ScaleGestureDetector gestureAnalyzer = handlers.scaleDetector;
        // Both detectors see every event, in this order.
        if (gestureRouter != null) {
            gestureRouter.onTouchEvent(motionEvent);
        }
        if (gestureAnalyzer != null) {
            gestureAnalyzer.onTouchEvent(motionEvent);
        }
    }
}
