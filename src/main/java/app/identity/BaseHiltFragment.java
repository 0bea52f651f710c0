/*
 * Adds a lazily built Hilt fragment component to an OnboardingChildFragment and, on first attach,
 * hands this instance to PendingReadyCallback.onReady. generatedComponent creates the single
 * FragmentComponentManager, the onAttach overloads create the contextWrapper and run the one-time
 * callback, and getContext, the layout inflater and the ViewModel factory all return Hilt
 * wrappers. The callback cast means the runtime object must be a LendingHorecaFormFragment, or
 * attach fails with ClassCastException.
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

public abstract class BaseHiltFragment extends OnboardingChildFragment implements GeneratedComponentManager {
    /**
     * Read outside the lock in generatedComponent, so volatile is what makes a published manager
     * visible fully built to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops a thread that waited on componentLock from
        // replacing a manager another thread just created.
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
        // Returns null only while no host context exists and the wrapper was never flagged as
        // retained; otherwise it builds the wrapper on demand or reuses it.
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
     * contextInitialized records FragmentGetContextFix's answer for the host context, which
     * decides whether getContext may keep returning the wrapper after the host context is gone.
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
        // Guards the onReady call so it runs once, even though both onAttach overloads can fire
        // during a single attach.
        if (!injected) {
            injected = true;
            ((PendingReadyCallback) generatedComponent()).onReady((LendingHorecaFormFragment) this);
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
        // A retained instance re-attached to a new activity would keep a wrapper bound to the old
        // one, so this throws IllegalStateException when the wrapper's activity differs from the
        // incoming one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == appContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextIfNeeded();
        if (!injected) {
            injected = true;
            ((PendingReadyCallback) generatedComponent()).onReady((LendingHorecaFormFragment) this);
        }
    }
}
