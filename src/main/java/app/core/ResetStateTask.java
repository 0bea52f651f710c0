package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Resets the consent state and then asks the service host for fresh data. */
public final class ResetStateTask implements Runnable {
    public final long time;
    public final ConsentContext consent;

    public ResetStateTask(ConsentContext consent, long time) {
        this.time = time;
        this.consent = consent;
    }

    @Override
    public final void run() {
        ConsentContext consent = this.consent;
        // The state is reset first, so the fetch that follows reads the reset state.
        consent.resetState(this.time, true);
        ((AppContextHolder) consent.app).serviceHost().fetchInto(new AtomicReference<>());
    }
}
