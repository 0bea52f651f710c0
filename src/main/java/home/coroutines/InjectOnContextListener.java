/*
 * Performs member injection once the activity's context becomes available. It casts the generated
 * component to HomeActivityInjector and the owner to HomeActivity.
 */
package home.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import bazaar.tech.com.categories.view.activity.HomeActivity;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public InjectOnContextListener(InjectableActivity injectableActivity) {
        this.owner = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.owner;
        // The flag makes injection run once even if the listener fires again; the owner must
        // really be a HomeActivity or the cast fails.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.generatedComponent()).inject((HomeActivity) activity);
        }
    }
}
