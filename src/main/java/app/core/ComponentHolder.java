/*
 * Base for components that reach shared services through the AppContextHolder stored in target.
 * Each getter reads one field from that holder, passes it through a check and then returns it.
 * checkInitialized checks the holder's app services and then delegates to them.
 */
package app.core;

public class ComponentHolder extends ContinuationCallback {
    @Override
    public final void checkInitialized() {
        // Every member here casts target to AppContextHolder, so the constructor's argument is the
        // object all of them read from.
        AppServices services = ((AppContextHolder) this.target).appServices;
        AppContextHolder.checkReady(services);
        services.checkInitialized();
    }

    public final ConsentContext getCollectionController() {
        ConsentContext consentContext = ((AppContextHolder) this.target).consentContext;
        AppContextHolder.checkComponent(consentContext);
        return consentContext;
    }

    public final EventStore getEventStore() {
        EventStore eventStore = ((AppContextHolder) this.target).eventStore;
        AppContextHolder.checkComponent(eventStore);
        return eventStore;
    }

    public final SessionTracker getDataStore() {
        SessionTracker sessionTracker = ((AppContextHolder) this.target).sessionTracker;
        AppContextHolder.checkComponent(sessionTracker);
        return sessionTracker;
    }



    public ComponentHolder(AppContextHolder appContextHolder) {
        super(appContextHolder);
    }
}
