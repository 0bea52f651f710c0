/*
 * Supplies Hilt injection for the ledger history fragment. It builds a fragment component manager
 * lazily, wraps the fragment context and layout inflater so lookups resolve through that
 * component, and injects the fragment on first attach. Both onAttach overloads build the context
 * wrapper first, then check the injected flag, so injection runs once even if both fire.
 * getContext, ensureContextWrapper and the attach methods share componentManager and
 * injectionEnabled. The concrete subclass must be LedgerHistoryFragment, because injection casts
 * this to that type.
 */
package app.wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.wallet.view.LedgerHistoryFragment;

import app.fragment.base.HomeFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class LedgerHistoryFragmentBase extends HomeFragment implements GeneratedComponentManager {
    /**
     * Context wrapper built once from the base context; it stays null until an attach or a
     * getContext call reaches ensureContextWrapper.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Result of the get-context-fix flag check; when true, getContext keeps returning the wrapper
     * after the base context becomes null.
     */
    public boolean injectionEnabled;
    /**
     * Marked volatile so the double-checked locking in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach call skips injection.
     */
    public boolean injected = false;

    @Override // generated.GeneratedComponent
    public final Object generatedComponent() {
        // The first null check skips the lock once the manager exists; the second, inside the
        // lock, stops two threads from each building one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag is false. The flag can only
        // become true inside ensureContextWrapper, which also sets the wrapper.
        if (super.getContext() == null && !this.injectionEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            // The wrapper and the flag come from the same base context and are set only on the
            // first call; later calls keep the first wrapper.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LedgerHistoryInjector) generatedComponent()).injectLedgerHistory((LedgerHistoryFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt-aware context so views this fragment inflates can reach
        // the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // An existing wrapper must trace back to this same activity, otherwise checkState throws
        // with the given message; on the first attach the wrapper is null and the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LedgerHistoryInjector) generatedComponent()).injectLedgerHistory((LedgerHistoryFragment) this);
    }
}
