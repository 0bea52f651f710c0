/*
 * Abstract fragment base that lazily builds a Hilt FragmentComponentManager, wraps its Context in
 * a component-aware wrapper and injects itself once on attach. onAttach first creates the wrapper
 * through initializeComponent, then gets the component from generatedComponent and calls
 * injectFragment on it. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * inflated later and context lookups see the component. componentManager and componentContext are
 * each created at most once per instance.
 */
package brand.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.catalog.ui.brands.view.AllBrandsFragment;

import base.BaseFragment;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, not whether
     * injection happened; getContext uses it to decide whether to go on when the fragment has no
     * base context.
     */
    public boolean injected;
    /**
     * Guards the injection in both onAttach overloads and is never reset once it is true.
     */
    public boolean injectedFlag = false;
    public FragmentContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the fix-disabled flag is set; otherwise
        // initializeComponent runs and the wrapper field is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initializeComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponent() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponent();
        // Inject only once per instance.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((AllBrandsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        FragmentContextWrapper contextWrapper;
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching, so a fragment reattached to a different activity fails here.
        boolean sameActivity = (contextWrapper = this.componentContext) == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponent();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((AllBrandsFragment) this);
        }
    }
}
