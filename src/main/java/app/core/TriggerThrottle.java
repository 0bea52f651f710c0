package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class TriggerThrottle {
    public final AppContextHolder app;

    public TriggerThrottle(AppContextHolder app) {
        this.app = app;
    }

    /**
     * Builds an identifier for the bundle and stores it with the current time.
     * The identifier is a URI whose path is the app id ({@code "auto"} when the
     * app id is empty) and whose query holds the bundle entries. Nothing is
     * stored for an empty bundle.
     */
    public final void recordTrigger(Bundle data, String appId) {
        AppServices appServices = app.services;
        AppContextHolder.ensureActive(appServices);
        appServices.checkOnThread();

        if (app.isDisabled()) {
            return;
        }

        // Stays null for an empty bundle, and the isEmpty check below then skips both writes, so
        // an earlier stored trigger is kept.
        String triggerId = null;
        if (!data.isEmpty()) {
            String scheme;
            // An empty app id falls back to "auto"; a null app id is not checked and would throw
            // here.
            if (appId.isEmpty()) {
                scheme = "auto";
            } else {
                scheme = appId;
            }
            android.net.Uri.Builder uriBuilder = new android.net.Uri.Builder();
            uriBuilder.path(scheme);
            for (String paramName : data.keySet()) {
                // Non-string values come back as null from getString; appendQueryParameter escapes
                // both name and value.
                uriBuilder.appendQueryParameter(paramName, data.getString(paramName));
            }
            triggerId = uriBuilder.build().toString();
        }

        if (!TextUtils.isEmpty(triggerId)) {
            PreferenceStore pref = app.preferences;
            AppContextHolder.ensureInitialized(pref);
            // The id and its time are written as two separate sets; each write is preceded by its
            // own initialization check.
            pref.lastTriggerId.set(triggerId);

            AppContextHolder.ensureInitialized(pref);
            long now = System.currentTimeMillis();
            pref.lastTriggerTime.set(now);
        }
    }

    /** True if a trigger time has been stored. */
    public final boolean hasRecordedTrigger() {
        PreferenceStore pref = app.preferences;
        AppContextHolder.ensureInitialized(pref);
        // A stored time of zero or less counts as no trigger, so only a positive time means one
        // was recorded.
        return pref.lastTriggerTime.get() > 0;
    }

    /**
     * True iff there is a recorded trigger AND more than
     * {@link FeatureFlags#TRIGGER_INTERVAL} ms have elapsed since it.
     */
    public final boolean isIntervalElapsed() {
        if (!hasRecordedTrigger()) {
            return false;
        }
        long now = System.currentTimeMillis();
        PreferenceStore pref = app.preferences;
        AppContextHolder.ensureInitialized(pref);
        // A clock set backwards gives a negative elapsed value, which never passes the interval
        // check.
        long elapsed = now - pref.lastTriggerTime.get();
        // Strictly greater: exactly the interval is not yet elapsed.
        return elapsed > app.config.getLong(null, FeatureFlags.TRIGGER_INTERVAL);
    }
}
