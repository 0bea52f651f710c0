/*
 * Gives the product detail fragment its Hilt injection. It lazily builds one component manager per
 * fragment and wraps the host context, so the fragment's context and layout inflater resolve from
 * that component. It injects the fragment once on attach. Because the inject step casts this
 * object to ProductDetailFragment, any other subclass fails there. componentContext, contextReady
 * and injected are shared state that make repeated attaches and context lookups reuse earlier
 * work.
 */
package app.compose.lambda;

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

import base.BaseFragment;

import bazaar.tech.com.productDetail.view.ProductDetailFragment;

public abstract class HiltProductDetailFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltProductDetailFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile read skips the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base fragment has no context and contextReady is false.
        // contextReady is set only inside ensureComponent, so when it is true the wrapper exists
        // and is returned even without a base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily wraps the host context so injected dependencies can be resolved from it.
    public final void ensureComponent() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext keeps returning the wrapper after the base context is gone only when this
            // check reports true.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        // Both onAttach overloads reach this step, so the flag keeps inject from running a second
        // time.
        if (!this.injected) {
            this.injected = true;
            ((ProductDetailInjector) this.generatedComponent()).inject((ProductDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a context wrapper, so views inflated by this fragment also resolve
        // from the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean flag = true;
        // Fails when a wrapper already exists for a different activity, as when the fragment is
        // attached to a second activity.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            flag = false;
        }
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((ProductDetailInjector) this.generatedComponent()).inject((ProductDetailFragment) this);
        }
    }
}
