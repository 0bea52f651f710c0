/*
 * Injects a WalletNavHostFragment through a Hilt generated component, and wraps the fragment's
 * context so that anything built from it can reach that component. On attach, super.onAttach sets
 * the host context and initComponentManager builds the wrapper from it a single time. The first
 * attach of either overload then casts the lazily created component to WalletNavHostInjector and
 * passes this fragment to it. From then on, getContext and onGetLayoutInflater hand out wrappers
 * rather than the raw host context.
 */
package app.navhost.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Base fragment which provides injection.
public abstract class HiltWalletNavHostFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Null until initComponentManager first runs; afterwards it is the context that getContext
     * returns.
     */
    public FragmentContextWrapper componentManager;
    public final Object lock = new Object();
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes the manager fully
     * to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper was built; while it is true,
     * getContext still returns the wrapper once the host context is null.
     */
    public boolean injected = false;
    public boolean injectedFlag = false;

    /**
     * Returns the generated component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronization once the manager exists; the check inside the
        // lock keeps two threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    /**
     * The wrapper is created once from the host context at that moment. Later calls keep the first
     * wrapper.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            // Built from the raw host context, so it must run after super.onAttach has set that
            // context.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach, unless the wrapper was kept by
        // shouldKeepContext.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Runs before initComponentManager so that the wrapper is built from the new host context.
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads share this flag, so injection runs only once. The instance must
        // be a WalletNavHostFragment, or the cast throws.
        if (!injectedFlag) {
            // Set before the callback, so a callback that throws is not retried on a later attach.
            injectedFlag = true;
            ((WalletNavHostInjector) generatedComponent()).onCallback((WalletNavHostFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater so it uses a context wrapper bound to this fragment.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager, so it holds the wrapper from an earlier attach; on the
        // first attach it is null and the check passes.
        FragmentContextWrapper wrapper = componentManager;
        // A second attach to a different activity is rejected, because the wrapper stays bound to
        // the first context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            ((WalletNavHostInjector) generatedComponent()).onCallback((WalletNavHostFragment) this);
        }
    }
}
