package home.coroutines;

import app.callbacks2.ActivityOwner;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import listeners.ContextListenerHost;

/**
 * Injects a HomeActivity through its generated component the first time a context becomes
 * available.
 */
public final class InjectOnContextListener implements ContextListenerHost {
    public final InjectableActivity owner;

    public InjectOnContextListener(InjectableActivity injectableActivity) {
        this.owner = injectableActivity;
    }

    @Override
    public final void onContextAvailable(ActivityOwner context) {
        InjectableActivity activity = this.owner;
        // The injected flag makes injection run once per activity, even if the context becomes
        // available again.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.generatedComponent()).inject((HomeActivity) activity);
        }
    }
}
