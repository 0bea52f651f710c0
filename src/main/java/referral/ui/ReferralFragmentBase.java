/*
 * Base for the invite referral fragment that wires dependency injection into the fragment
 * lifecycle. On attach it builds a context wrapper once, then gets the component from a lazily
 * created FragmentComponentManager and injects the fragment, with the injected flag keeping this
 * to one injection per instance. getContext and onGetLayoutInflater hand out wrapped contexts. The
 * view-model factory is routed through DefaultViewModelFactories.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.referral.ui.InviteReferralFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.fragment.base.ResumableFragment;

/**
 * Both onAttach overloads cast this to InviteReferralFragment, so any other subclass throws
 * ClassCastException on attach.
 */
public abstract class ReferralFragmentBase extends ResumableFragment implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call. volatile makes the fully built manager visible
     * to threads that see it through the unlocked null check.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so when both run for one attach the fragment is injected
     * only by the first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!this.injected) {
            this.injected = true;
            ((ReferralFragmentInjector) generatedComponent()).injectFragment((InviteReferralFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Once a wrapper exists it is never rebuilt, so a second attach must come from the same
        // activity or this check throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (!this.injected) {
            this.injected = true;
            ((ReferralFragmentInjector) generatedComponent()).injectFragment((InviteReferralFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextFixDisabled false, null is returned instead of the
        // wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        // Otherwise the wrapper is returned. When contextFixDisabled is true and the host context
        // is null, this is the wrapper built on an earlier attach.
        initComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentContextWrapper componentManager;
    // When set, getContext() keeps returning the wrapper even without a host context.
    public boolean contextFixDisabled;

    public final void initComponent() {
        // Only the first call builds the wrapper and reads the fix flag, so both reflect the
        // context present at that time.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Returns a copy of the superclass inflater whose context is a wrapper made from that
        // inflater and this fragment, so views inflated here get the wrapped context.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
