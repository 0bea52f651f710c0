package eventhandler;

import com.google.android.gms.internal.measurement.g2_2;

import coroutines.CoroutineBuilders;

import eventbus.EventListener;

import eventmodel.Event;

/**
 * Reacts to events of type 11 by launching an update coroutine on the manager's scope; every other
 * event type is ignored.
 */
public final class ActionHandler implements EventListener {
    public final UpdateManager manager;
    
    public ActionHandler(UpdateManager updateManager) {
        this.manager = updateManager;
    }
    
    @Override
    public final void onEvent(Event event) {
        // Only type 11 starts an update, so other events never touch the manager.
        if (event.getType() == 11) {
            UpdateManager updateManager = this.manager;
            CoroutineBuilders.launch(g2_2.f(updateManager), null, null, new UpdateContinuation(updateManager, null), 3);
        }
    }
}
