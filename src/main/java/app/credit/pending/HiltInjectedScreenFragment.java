/*
 * Hilt base that injects CreditDetailPendingFragment through ScreenInjector and routes its
 * context, inflater and default ViewModel factory through Hilt wrappers. The component manager is
 * created once, on first request, with double-checked locking, and is shared from then on. Both
 * onAttach overloads build the context wrapper and inject only if injectionDone is still false.
 * The downcast to CreditDetailPendingFragment ties the class to that one subclass.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base for CreditDetailPendingFragment: wraps the context and injects the fragment on first attach.
public abstract class HiltInjectedScreenFragment extends Fragment implements GeneratedComponentManager {
    /**
     * volatile is needed because generatedComponent reads this outside the lock before deciding to
     * lock.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    /**
     * Guards injection so it runs for the first attach only.
     */
    public boolean injectionDone = false;
    public boolean isContextReady;

    @Override
    public final Object generatedComponent() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // A true value, meaning Hilt's getContext fix is disabled, lets getContext return the
            // wrapper even after the base context is gone.
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before the first attach, since the base context is absent and the flag is still
        // false.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ScreenInjector) generatedComponent()).inject((CreditDetailPendingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so inflated views can look up this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Throws if an existing wrapper belongs to a different activity, catching a fragment that
        // was retained and re-attached.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ScreenInjector) generatedComponent()).inject((CreditDetailPendingFragment) this);
        }
    }
}
