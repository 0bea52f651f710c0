/*
 * A Hilt fragment base that AirtimeFragment extends. Context lookups, layout inflation and view
 * model factories all go through Hilt wrappers, and the fragment's component manager is built
 * lazily on first use. Both onAttach overloads build the context wrapper first and then inject
 * through AirtimeInjector at most once. getContext relies on ensureContextWrapper to have created
 * the wrapper it returns.
 */
package airtimeshared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.airtime.ui.base.AirtimeFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of AirtimeFragment (BaseContentBinding is the name the fragment gives it). It supplies a wrapped context, a lazily built component and one-time
 * injection.
 */
public abstract class BaseContentBinding extends Fragment implements GeneratedComponentManager {
    /**
     * The Hilt-wrapped context that getContext returns, built once from the base context on the
     * first attach or context lookup.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set from Hilt's context-fix flag. While it is false, getContext returns null whenever the
     * base context is null.
     */
    public boolean injectionEnabled;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * The lock that guards creation of generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so the second onAttach overload for the same attach returns
     * early.
     */
    public boolean injected = false;

    @Override // generated.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates the component manager at most once,
        // even across threads.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is created once; every call goes through it for the component.
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null base context with injection disabled returns null. This avoids a wrapper around
        // nothing before attach.
        if (super.getContext() == null && !this.injectionEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models are built from the component
        // and all other view models by the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            // The wrapper is built around whatever super.getContext() returns at this point, which
            // after attach is the host's context.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the injection flag from the same base context that the wrapper is built on.
            this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only once, even if both onAttach overloads fire for the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AirtimeInjector) generatedComponent()).injectAirtimeFragment((AirtimeFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper, so views this fragment inflates carry the
        // fragment's component in their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Rejects a re-attach to a different activity, since the cached wrapper stays bound to the
        // first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AirtimeInjector) generatedComponent()).injectAirtimeFragment((AirtimeFragment) this);
    }
}
