/*
 * Injects a BillingFragment through its generated component and hands out a wrapped context in
 * place of the host's. onAttach calls initComponentManager, which builds the context wrapper once.
 * It then calls generatedComponent, which lazily creates the component manager, and injects the
 * fragment if that has not yet happened. The wrapper, the injected flag and the manager are shared
 * by every override, so both onAttach overloads inject at most once between them.
 */
package app.di11;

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

import app.fragment.base.ResumableFragment;

import bazaar.tech.com.basket.view.fragment.BillingFragment;

public abstract class BillingFragmentBase extends ResumableFragment implements GeneratedComponentManager {
    /**
     * Created lazily in generatedComponent; volatile so the unlocked first null check there sees a
     * fully built manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper wrapper;
    /**
     * Filled from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean disableGetContext;
    public boolean injected = false;

    public BillingFragmentBase() { }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null, so with the fix enabled
        // callers get null rather than a stale wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this fragment go through the
        // fragment's generated component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Built only on the first call, so later attaches keep the wrapper around the first host
        // context.
        if (this.wrapper == null) {
            Context context = super.getContext();
            this.wrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is set before injecting, so a second attach, or the other onAttach overload,
        // skips injection.
        if (!this.injected) {
            this.injected = true;
            // The casts require that the generated component implements BillingFragmentInjector
            // and that this instance is a BillingFragment; otherwise a ClassCastException is
            // thrown here.
            BillingFragmentInjector injector = (BillingFragmentInjector) generatedComponent();
            injector.inject((BillingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater inflates views with the fragment's context wrapper rather than the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean canInject;
        // A wrapper already bound to a different activity means the fragment was re-attached
        // elsewhere, so checkState throws instead of reusing the old context.
        if (this.wrapper != null && FragmentComponentManager.findActivity(this.wrapper) != activity) {
            canInject = false;
        } else {
            canInject = true;
        }
        Preconditions.checkState(canInject, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BillingFragmentInjector) generatedComponent()).inject((BillingFragment) this);
        }
    }
}
