/*
 * Runnable that stores a new default for data collection on the app context and then asks the
 * consent context to reapply the collection state. Along the way it logs a debug message if the
 * default already had that value. It logs a warning unless the effective state both changed and
 * now matches the new default.
 */
package app.core;

public final class DefaultConsentUpdater implements Runnable {
    public final boolean enabled;
    public final ConsentContext owner;

    public DefaultConsentUpdater(ConsentContext owner, boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConsentContext owner = this.owner;
        // The effective state is read before the default is overwritten, so the check at the end
        // can tell whether the change moved it.
        boolean startDataCollection = ((AppContextHolder) owner.target).isDataCollectionEnabled();
        AppContextHolder appContextHolder = (AppContextHolder) owner.target;
        Boolean bool = appContextHolder.dataCollectionDefault;
        // A null default counts as false; for example, a first call with true compares false to
        // true and does not log "already set".
        boolean wasDefaultEnabled = true;
        if (!(!(bool == null) && appContextHolder.dataCollectionDefault.booleanValue())) {
            wasDefaultEnabled = false;
        }
        ((AppContextHolder) owner.target).dataCollectionDefault = Boolean.valueOf(enabled);
        if (wasDefaultEnabled == this.enabled) {
            DiagnosticLogger logger = ((AppContextHolder) owner.target).logger;
            AppContextHolder.checkReady(logger);
            logger.debug.logWithArg(Boolean.valueOf(enabled), "Default data collection state already set to");
        }
        // If the effective state changed and now equals the new default, the state is reapplied
        // without a warning. In every other case the warning below is logged before the same
        // reapply.
        if (((AppContextHolder) owner.target).isDataCollectionEnabled() != startDataCollection && ((AppContextHolder) owner.target).isDataCollectionEnabled() == (!(((AppContextHolder) owner.target).dataCollectionDefault == null) && ((AppContextHolder) owner.target).dataCollectionDefault.booleanValue())) {
            owner.applyDataCollectionState();
            return;
        }
        DiagnosticLogger logger = ((AppContextHolder) owner.target).logger;
        AppContextHolder.checkReady(logger);
        logger.warning.logWithArgs(Boolean.valueOf(enabled), "Default data collection is different than actual status", Boolean.valueOf(startDataCollection));
        owner.applyDataCollectionState();
    }
}
