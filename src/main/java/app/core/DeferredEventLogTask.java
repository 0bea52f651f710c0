/*
 * Logs an event on the service context from a task run later, built from the stored origin and
 * bundle with an "auto" source. The timestamp is taken when the task runs, not when it is created.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbh;

import validation.Validator;

public final class DeferredEventLogTask implements Runnable {
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final EventBridge owner;

    public DeferredEventLogTask(final EventBridge owner, final String eventName,
                                final String origin, final Bundle params) {
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.owner = owner;
    }

    @Override public final void run() {
        EventBridge events = this.owner;
        ServiceContext ctx = (ServiceContext) events.context;
        AttributeRules rules = ctx.getAttributeRules();
        String name = this.origin;
        ServiceContext ctx2 = (ServiceContext) events.context;
        ctx2.getAppInfo().getClass();
        long timestamp = System.currentTimeMillis();
        // The origin is passed as the event's name argument, and the stored event name goes
        // separately to logEvent below.
        zzbh event = rules.buildEvent(name, this.params, "auto", timestamp, false);
        // A null result from buildEvent stops the task here, before anything is logged.
        Validator.requireNonNull(event);
        ctx2.logEvent(event, this.eventName);
    }
}
