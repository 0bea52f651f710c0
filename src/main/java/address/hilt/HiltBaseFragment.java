/*
 * Base fragment that builds a Hilt component for itself on first use, exposes a context wrapped by
 * that component, and injects members on attach. Both onAttach overloads make sure the wrapped
 * context exists and then inject through FragmentInjector. The injected flag stops the second
 * overload from injecting again. The layout inflater and the default ViewModel factory also go
 * through Hilt, so views and view models see the component.
 */
package address.hilt;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.ResumableFragment;

import bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment;

public abstract class HiltBaseFragment extends ResumableFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager;
     * componentManagerLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: two threads calling at once create only one
        // FragmentComponentManager, and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null and null is returned. Only
        // when disableGetContextFix is set does the method fall through and return the cached
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Created once per instance, so a later reattach keeps the first wrapper; this is why
            // onAttach(Activity) rejects a different activity.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Stops a second injection when both onAttach overloads run for the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((ModifyAddressFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // If a wrapper already exists and its activity differs from the new one, the instance was
        // kept across activities, and checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((ModifyAddressFragment) this);
    }
}
