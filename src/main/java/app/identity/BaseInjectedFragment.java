/*
 * Same Hilt fragment plumbing as the other OnboardingChildFragment base, except that the first
 * attach injects this instance through FragmentInjector.inject. generatedComponent lazily creates
 * one FragmentComponentManager, onAttach builds the shared contextWrapper before injecting, and
 * getContext, the inflater and the ViewModel factory return Hilt wrappers. Injection is cast to
 * HorecaFormFragment, so only that subclass can attach without a ClassCastException, and its
 * injected members are set before any code after super.onAttach runs.
 */
package app.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.lending3.OnboardingChildFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectedFragment extends OnboardingChildFragment implements GeneratedComponentManager {
    /**
     * volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap, and the locked re-check guarantees a single
        // manager even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context and without the retain flag there is nothing to wrap, so null is
        // returned as a plain Fragment would.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the wrapper from the current host context only if none exists; a null host context
     * here would pass null to createContextWrapper.
     */
    public final void initializeContextIfNeeded() {
        if (contextWrapper == null) {
            Context appContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context appContext) {
        super.onAttach(appContext);
        initializeContextIfNeeded();
        // Injection must run exactly once; the flag stays true for the instance's lifetime, so
        // later re-attaches do not inject again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HorecaFormFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Activity appContext) {
        super.onAttach(appContext);
        // Rejects a second attach to a different activity, since the kept contextWrapper would
        // still resolve to the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == appContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HorecaFormFragment) this);
        }
    }
}
