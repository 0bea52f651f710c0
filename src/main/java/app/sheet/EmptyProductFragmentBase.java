/*
 * Adds Hilt injection support on top of HomeFragment: getContext, layout inflation and view-model
 * creation go through Hilt's fragment component manager. The first attach wraps the host context,
 * then hands this instance, cast to EmptyProductFragment, to EmptyProductInjector.bindEmptyProduct
 * on the component. injectedFlag, shared by both onAttach overloads, keeps that binding to one
 * call per instance.
 */
package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.HomeFragment;

import bazaar.tech.com.product.view.fragment.EmptyProductFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class EmptyProductFragmentBase extends HomeFragment implements GeneratedComponentManager {

    /**
     * Context wrapper built once from the host context and kept after detach.
     */
    public FragmentContextWrapper componentManager;

    /**
     * Set from FragmentGetContextFix together with the wrapper; false makes getContext return null
     * while there is no host.
     */
    public boolean injected;

    /**
     * Volatile so threads racing through generatedComponent see a fully constructed manager.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentManagerLock = new Object();

    /**
     * Makes bindEmptyProduct run once even if both attach callbacks run.
     */
    public boolean injectedFlag = false;

    /**
     * Idempotent: after the first call neither the wrapper nor the flag changes.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentManagerLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No host plus a false flag yields null; any other case returns the wrapper, possibly left
        // over from a previous attach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created through Hilt's fragment factory wrapping the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException if an earlier attach built the wrapper for a different
        // activity; the first attach has no wrapper and passes.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injectedFlag) {
            return;
        }
        // The component must implement EmptyProductInjector and the instance must be an
        // EmptyProductFragment, otherwise the cast throws ClassCastException.
        injectedFlag = true;
        ((EmptyProductInjector) generatedComponent()).bindEmptyProduct((EmptyProductFragment) this);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) may call onAttach(Activity) first, in which case the binding
        // has already happened and this returns early.
        initComponentManager();
        if (injectedFlag) {
            return;
        }
        injectedFlag = true;
        ((EmptyProductInjector) generatedComponent()).bindEmptyProduct((EmptyProductFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this fragment so they can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
