/*
 * Background task whose execute step asks its ConsentContext to start data collection; the
 * component holder is passed only to the base task.
 */
package app.core;

public final class DataCollectionStarter extends BaseTask {
    public final ConsentContext owner;

    public DataCollectionStarter(ConsentContext consentContext, AppComponents componentHolder) {
        super(componentHolder);
        this.owner = consentContext;
    }

    @Override
    public final void execute() {
        this.owner.startDataCollection();
    }

}
