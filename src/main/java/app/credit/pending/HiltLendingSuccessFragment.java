/*
 * Hilt wiring for LendingSuccessFragment on top of androidx Fragment. The component manager is
 * made on first request, a Hilt context wrapper backs getContext and the cloned layout inflater,
 * and Hilt's factory wraps the default view-model factory. On attach the wrapper is built first,
 * then LendingSuccessInjector injects this instance once; the cast fails with ClassCastException
 * for any subclass other than LendingSuccessFragment.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.onboarding.view.retail.LendingSuccessFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLendingSuccessFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Holds the FragmentGetContextFix flag captured on first wrap; when true, getContext returns
     * the wrapper after detach.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Two null checks around the lock, with a volatile field, mean the manager is built at
        // most once and is visible to every thread.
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
        // No-op once a wrapper exists, so the flag is captured only on the first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Hands the layout id to Fragment, which inflates it as the view by default.
     */
    public HiltLendingSuccessFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltLendingSuccessFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes since the wrapper is null; re-attaching to another activity
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LendingSuccessInjector) generatedComponent()).inject((LendingSuccessFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Checked again because super.onAttach(context) can reach the Activity overload, which may
        // already have injected.
        if (!this.injected) {
            this.injected = true;
            ((LendingSuccessInjector) generatedComponent()).inject((LendingSuccessFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the Hilt wrapper as their context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
