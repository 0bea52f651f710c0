/*
 * Base fragment that wires a ProfileTypeVerificationFragment into Hilt. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context and layout inflater so that lookups go
 * through that component. It injects the fragment on its first attach. Both onAttach overloads
 * follow the same order: call super, build the context wrapper, then inject if that has not
 * happened yet.
 */
package profiletype.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.profileType.view.ProfileTypeVerificationFragment;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltProfileTypeFragment extends BaseFragment implements GeneratedComponentManager {

    public FragmentContextWrapper componentContext;

    public boolean injected;

    /**
     * Created lazily under double-checked locking on componentLock; volatile makes the assignment
     * visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so whichever onAttach runs first injects and the other skips.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, unless injected is true. injected is true
        // only when FragmentGetContextFix reports the fix disabled; in that case the existing
        // wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Built once; injected records whether FragmentGetContextFix is disabled for this
            // context, which getContext consults.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injectionDone) {
            // The cast needs the component to implement FragmentInjector and this to be a
            // ProfileTypeVerificationFragment; otherwise it throws ClassCastException.
            injectionDone = true;
            ((FragmentInjector) generatedComponent())
                    .injectFragment((ProfileTypeVerificationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment
        // resolve against the fragment's component.
        return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the wrapper built for the first
        // one would be reused.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent())
                    .injectFragment((ProfileTypeVerificationFragment) this);
        }
    }

}
