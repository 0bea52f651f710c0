/*
 * Gives an OnboardingChildFragment subclass its Hilt wiring: a lazily built component, a context
 * wrapper that getContext returns and inflation uses, and a view-model factory routed through
 * Hilt. Both onAttach overloads build the wrapper before injecting, so the wrapper exists by the
 * time injection runs.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lending3.OnboardingChildFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component base built on OnboardingChildFragment; it injects through GalvedorDetailInjector with a
 * LendingDetailsFragment cast.
 */
public abstract class HiltBaseFragment extends OnboardingChildFragment implements GeneratedComponentManager {
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is first made; when true,
     * getContext keeps returning the wrapper after the base context goes null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the recheck inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The body runs once per instance, so both the wrapper and the flag keep the values from
        // the first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // hasParentContext only turns true inside initContextWrapper, so whenever this guard
        // passes with no base context, the wrapper already exists.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the first; otherwise this throws
        // IllegalStateException with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant attach during injection can't
            // inject a second time.
            this.injected = true;
            ((GalvedorDetailInjector) generatedComponent()).inject((LendingDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GalvedorDetailInjector) generatedComponent()).inject((LendingDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone whose context is a Hilt wrapper, so views inflated through it get
        // the wrapped context rather than the plain one.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
