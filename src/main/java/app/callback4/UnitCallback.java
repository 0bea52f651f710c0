/*
 * Bridges a completion listener to a Resumable: when completion is reported, the stored target is
 * resumed with kotlin Unit as its value.
 */
package app.callback4;

import async.Resumable;
import completion.CompletionSource;

public final class UnitCallback implements CompletionSource.Listener {
    public final Resumable target;

    public UnitCallback(Resumable target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        this.target.resume(kotlin.Unit.INSTANCE);
    }
}
