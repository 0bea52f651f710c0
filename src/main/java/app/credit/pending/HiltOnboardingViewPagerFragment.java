/*
 * Hilt wiring for LendingOnboardingViewPagerFragment on top of androidx Fragment: a lazily created
 * component, a Hilt context wrapper for getContext and for the cloned inflater, and Hilt's
 * view-model factory. Whichever onAttach overload runs first builds the wrapper and then injects
 * once through HiltOnboardingInjector. The cast to LendingOnboardingViewPagerFragment throws
 * ClassCastException for any other subclass.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltOnboardingViewPagerFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The FragmentGetContextFix flag captured on first wrap; when true, getContext keeps answering
     * after the base context is null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over a volatile field ensures a single FragmentComponentManager
        // per instance.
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
        if (this.contextWrapper == null) {
            // Builds the wrapper only on the first call; the flag is fixed from then on.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // null results only when the fragment has no base context and the flag is false.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The layout id is passed to Fragment, which inflates it as the view by default.
     */
    public HiltOnboardingViewPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltOnboardingViewPagerFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The initial attach passes because no wrapper exists; attaching again with another
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // Set before injecting, so a nested or repeated attach skips the component call.
            this.injected = true;
            ((HiltOnboardingInjector) generatedComponent()).inject((LendingOnboardingViewPagerFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HiltOnboardingInjector) generatedComponent()).inject((LendingOnboardingViewPagerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the Hilt wrapper as its context for every view this fragment
        // inflates.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
