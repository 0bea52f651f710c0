/*
 * Writes debug, info, warning and error messages to the Android log under one fixed tag, but only
 * while isEnabled is true, and formats pattern-based messages only after that check. Callers share
 * one lazily created instance through getInstance. Its constructor creates or reuses the shared
 * TopUpUiHelpers instance.
 */
package app.core2;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {

    /**
     * Volatile so that the unlocked first null check in getInstance sees a fully built object
     * published by another thread.
     */
    public static volatile PerformanceLogger instance;

    public final TopUpUiHelpers helpers;
    /**
     * Starts false, so every logging method does nothing until a caller sets it.
     */
    public boolean isEnabled = false;

    public PerformanceLogger() {
        TopUpUiHelpers topUpUiHelpers;
        // Locks on the TopUpUiHelpers class so two loggers built at once still share one helper
        // instance.
        synchronized (TopUpUiHelpers.class) {
            if (TopUpUiHelpers.instance == null) {
                TopUpUiHelpers.instance = new TopUpUiHelpers();
            }
            topUpUiHelpers = TopUpUiHelpers.instance;
        }
        this.helpers = topUpUiHelpers;
    }

    public static PerformanceLogger getInstance() {
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String message) {
        if (this.isEnabled) {
            this.helpers.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void logWarning(String message) {
        if (this.isEnabled) {
            this.helpers.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void logDebugFormatted(String pattern, Object... args) {
        if (this.isEnabled) {
            // Locale.ENGLISH keeps digits and separators the same on every device locale, e.g.
            // %.1f of 1.5 prints 1.5, not 1,5.
            String message = String.format(Locale.ENGLISH, pattern, args);
            logDebug(message);
        }
    }

    public final void logInfoFormatted(String pattern, Object... args) {
        if (this.isEnabled) {
            String message = String.format(Locale.ENGLISH, pattern, args);
            this.helpers.getClass();
            Log.i("FirebasePerformance", message);
        }
    }

    public final void logWarningFormatted(String pattern, Object... args) {
        if (this.isEnabled) {
            String message = String.format(Locale.ENGLISH, pattern, args);
            logWarning(message);
        }
    }

    public final void logErrorFormatted(String pattern, Object... args) {
        if (this.isEnabled) {
            String message = String.format(Locale.ENGLISH, pattern, args);
            this.helpers.getClass();
            Log.e("FirebasePerformance", message);
        }
    }
}
