/*
 * Checks trigger eligibility from the attribute rules and, if it is exactly 1, starts a
 * MeasurementStartTask on a new thread; any other value logs a warning instead.
 */
package app.core;

/** Starts the measurement task on a new thread if the app is eligible for triggers. */
public final class TriggerRegistrationTask implements Runnable {
    /**
     * There is no constructor, so the caller must assign app before run, or run fails on a null
     * reference.
     */
    public AppContextHolder app;

    @Override
    public final void run() {
        AppContextHolder appContextHolder = this.app;
        AttributeRules attributeRules = appContextHolder.attributeRules;
        AppContextHolder.ensureInitialized(attributeRules);
        attributeRules.checkOnThread();
        if (attributeRules.triggerEligibility() == 1) {
            ConsentContext consentContext = appContextHolder.consent;
            AppContextHolder.ensureEnabled(consentContext);
            MeasurementStartTask measurementStartTask = new MeasurementStartTask();
            // The consent context is set before start so the new thread sees it; each eligible run
            // starts its own thread.
            measurementStartTask.measurement = consentContext;
            new Thread(measurementStartTask).start();
            return;
        }
        DiagnosticLogger diagnosticLogger = appContextHolder.logger;
        AppContextHolder.ensureActive(diagnosticLogger);
        diagnosticLogger.warning.log("registerTrigger called but app not eligible");
    }
}
