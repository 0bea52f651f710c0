/*
 * Hilt wiring for LendingPendingFragment on top of androidx Fragment: the component is built
 * lazily on first request, getContext and the layout inflater use a Hilt context wrapper, and view
 * models come through Hilt's factory. Either onAttach overload builds the wrapper and then injects
 * once through LendingPendingInjector. It casts this to LendingPendingFragment, so any other
 * subclass fails with ClassCastException.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.onboarding.view.retail.LendingPendingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLendingPendingFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Read from the FragmentGetContextFix flag on first wrap; true keeps getContext returning the
     * wrapper once the base context is null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the locked recheck create exactly one FragmentComponentManager,
        // even if several threads call at once.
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
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context gives null unless the flag is set; otherwise the lazily made wrapper
        // is returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The layout id goes to Fragment, which inflates it as the view by default.
     */
    public HiltLendingPendingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltLendingPendingFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because no wrapper exists yet; a later attach from a
        // different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // Set before injecting; since super.onAttach(context) can call this overload, the flag
            // keeps injection to a single run.
            this.injected = true;
            ((LendingPendingInjector) generatedComponent()).inject((LendingPendingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LendingPendingInjector) generatedComponent()).inject((LendingPendingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt context wrapper, so the fragment's views inflate with it.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
