/*
 * Hilt base for the order history list fragment. It builds the fragment's dependency component
 * lazily and hands out a context wrapper tied to that component. It injects the concrete
 * OrderHistoryListFragment once, on the first onAttach call of either overload. generatedComponent
 * and ensureComponent are the shared entry points; getContext and onGetLayoutInflater both return
 * the wrapper-based context.
 */
package app.orders.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import bazaar.tech.com.orderhistory.OrderHistoryListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OrderHistoryListFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    /**
     * Despite its name, this holds whether FragmentGetContextFix is disabled for the current
     * context. getContext uses it to decide whether to hand out the wrapper while the fragment is
     * detached.
     */
    public boolean injected;
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    /**
     * Guards injection so it happens once per instance, even if both onAttach overloads run.
     */
    public boolean injectedOnce;

    public Hilt_OrderHistoryListFragment() {
        componentLock = new Object();
        injectedOnce = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the outer check skip the lock once the
        // manager exists, and the inner check stops two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, a detached fragment reports null instead of a
        // stale wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment's default
        // factory go through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponent() {
        if (componentManager == null) {
            // The wrapper is created once, from the context present at the first call, and later
            // calls keep that same wrapper.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        // The cast to OrderHistoryListFragment succeeds only for that subclass, which is the type
        // the injector accepts.
        if (!injectedOnce) {
            injectedOnce = true;
            ((OrderHistoryListFragment_GeneratedInjector) generatedComponent()).inject((OrderHistoryListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed to this fragment are cloned onto a Hilt-aware context, so views
        // inflated here can reach the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = componentManager;
        boolean sameActivity = false;
        // A missing wrapper means this is the first attach. Otherwise the wrapper's activity must
        // be the activity now attaching.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        // Fails with IllegalStateException when a retained instance is reattached to a new
        // activity, because the wrapper and component still hold the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injectedOnce) {
            injectedOnce = true;
            ((OrderHistoryListFragment_GeneratedInjector) generatedComponent()).inject((OrderHistoryListFragment) this);
        }
    }
}
