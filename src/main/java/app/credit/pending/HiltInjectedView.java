/*
 * Hilt base for FenriMexFragment on top of OnboardingChildFragment. It supplies a lazily built,
 * shared component and wraps the context, inflater and default ViewModel factory for Hilt.
 * Whichever onAttach overload runs first casts this to FenriMexFragment and injects it through
 * AppSheetInjector, and injectionDone stops repeats. The cast means no other subclass can attach
 * without a ClassCastException.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import app.lending3.OnboardingChildFragment;

// Hilt base for FenriMexFragment: wraps the context and injects the fragment on first attach.
public abstract class HiltInjectedView extends OnboardingChildFragment implements GeneratedComponentManager {
    /**
     * Checked once outside the lock, so volatile ensures a manager created inside the lock is seen
     * fully.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    /**
     * Set to true before injecting, so later attaches do not inject again.
     */
    public boolean injectionDone = false;
    public boolean isContextReady;

    @Override
    public final Object generatedComponent() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, both the base context and the flag are unset, so null is
        // returned.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from OnboardingChildFragment so ViewModels made for this fragment can
        // use Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // If Hilt's getContext fix is disabled, this lets getContext keep handing out the
            // wrapper after the base context becomes null.
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((AppSheetInjector) generatedComponent()).inject((FenriMexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a Hilt wrapper, giving them access to the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Rejects a second attach to a different activity when a wrapper already exists, the case
        // of a retained fragment.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((AppSheetInjector) generatedComponent()).inject((FenriMexFragment) this);
        }
    }
}
