/*
 * Watches shared preferences and, when only the consent string key changes, schedules the owner's
 * consent task half a second later.
 */
package app.core;

import android.content.SharedPreferences;

import validation.Validator;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AppMeasurement owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        AppMeasurement measurement = this.owner;
        // Calling getClass on a null owner throws at once, before any key is checked.
        measurement.getClass();
        if ("IABTCF_TCString".equals(key)) {
            measurement.getLogger().verbose.log("IABTCF_TCString change picked up in listener.");
            BaseTask consentTask = measurement.consentTask;
            Validator.requireNonNull(consentTask);
            // The 500 ms delay lets a burst of related preference writes settle before the consent
            // task runs.
            consentTask.schedule(500L);
        }
    }
}
