/*
 * Base activity that wires dependency injection. The constructor registers
 * InjectOnContextListener, so injection runs when the context becomes available during creation.
 * The component manager is built lazily and only once. The saved-state holder is fetched in
 * onCreate and cleared in onDestroy. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package home.coroutines;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import session2.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Set only when the Application is a GeneratedComponentManager and null otherwise, which
     * onDestroy allows for.
     */
    public SavedStateHandleHolder viewModelHolder;
    /**
     * volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by InjectOnContextListener so injection happens once.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked read serves the common case, and the second check under the lock stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application takes part in component generation.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder lives in the activity-retained ViewModel, so it survives configuration
            // changes.
            SavedStateHandleHolder viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            this.viewModelHolder = viewModelHolder;
            // Extras are set only while the holder reports itself invalid.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // The null check covers an onCreate that never assigned a holder.
            viewModelHolder.clear();
        }
    }
}
