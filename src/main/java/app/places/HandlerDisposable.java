/*
 * Cancels one queued Runnable on the host's Android handler when disposed. Disposing after the
 * task ran, or twice, has no further effect, since removeCallbacks only drops pending posts.
 */
package app.places;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final Runnable task;
    public final HandlerHost host;


    public HandlerDisposable(HandlerHost host, Runnable task) {
        super();
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(task);
    }
}
