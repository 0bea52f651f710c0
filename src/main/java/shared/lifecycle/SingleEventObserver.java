/*
 * Forwards a value to the wrapped Observer only while the SingleLiveEvent is pending.
 */
package shared.lifecycle;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.liveEvent = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        // compareAndSet clears the flag atomically, so one call per pending event passes and the
        // rest are dropped.
        if (this.liveEvent.getPending().compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
