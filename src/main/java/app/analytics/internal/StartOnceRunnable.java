/*
 * Runs DefaultCreateOrderUseCase.instance.initialize() once, guarded by the shared initialized
 * flag, and reports crashes through CrashShieldHelper.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import app.crashshield.CrashShieldHelper;

public final class StartOnceRunnable implements Runnable {
    @Override
    public final void run() {
        Class<DefaultCreateOrderUseCase> cls = DefaultCreateOrderUseCase.class;
        if (CrashShieldHelper.isReported(cls)) {
            return;
        }
        try {
            AtomicBoolean atomicBoolean = DefaultCreateOrderUseCase.initialized;
            if (!atomicBoolean.get()) {
                // The flag is set before initialize runs. If initialize throws, the error is
                // reported once and later runs do not retry it.
                atomicBoolean.set(true);
                DefaultCreateOrderUseCase.instance.initialize();
            }
        } catch (Throwable error) {
            CrashShieldHelper.reportCrash(error, cls);
        }
    }
}
