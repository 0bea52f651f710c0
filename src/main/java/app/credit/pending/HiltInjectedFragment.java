/*
 * Supplies the Hilt component for CreditDetailPaidFragment and routes its context, layout inflater
 * and default ViewModel factory through Hilt. The component manager is made lazily under
 * componentLock and then shared. Injection happens once, guarded by injectionDone, from whichever
 * onAttach overload runs first. The self-cast to CreditDetailPaidFragment means any other subclass
 * fails with ClassCastException on attach.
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

// Hilt base for CreditDetailPaidFragment: wraps the context and injects the fragment on first attach.
public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager {
    /**
     * volatile lets threads that check this field outside the lock see a manager that was built
     * inside it.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    /**
     * Set before inject is called, so a later attach does not inject a second time.
     */
    public boolean injectionDone;
    public boolean isContextReady;

    public HiltInjectedFragment() {
        this.injectionDone = false;
    }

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
            // When Hilt's getContext fix is disabled, this flag lets getContext keep returning the
            // wrapper after the base context has become null.
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so null is returned rather than
        // wrapping a null base context.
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
            ((DialogInjector) generatedComponent()).inject((CreditDetailPaidFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a Hilt wrapper context, so they can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails fast when a wrapper already exists for another activity, as happens when a
        // retained fragment is attached again.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((DialogInjector) generatedComponent()).inject((CreditDetailPaidFragment) this);
        }
    }
}
