/*
 * Exposes one process-wide holder of a bus configuration and a lifecycle executor. It is built
 * reflectively from AndroidComponentsImpl only when the platform check reports Android, and is
 * null otherwise.
 */
package app.bus;

import configuration.BusConfig;
import platform.RequestHeaders;
import threads.LifecycleExecutor;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * Holds the Android components when running on Android.
 */
public abstract class BusComponentsHolder {
    public static final BusComponentsHolder instance;

    static {
        if (RequestHeaders.isAndroid()) {
            BusComponentsHolder impl;
            // Any Throwable from the reflective build or the cast, including a ClassCastException,
            // leaves instance null instead of failing class initialization, so callers must
            // null-check it.
            try {
                impl = (BusComponentsHolder) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable t) {
                impl = null;
            }
            instance = impl;
        } else {
            instance = null;
        }
    }

    public final BusConfig config;
    public final LifecycleExecutor executor;

    public BusComponentsHolder(BusConfig config, LifecycleExecutor executor) {
        this.config = config;
        this.executor = executor;
    }
}
