/*
 * Base fragment that sets up Hilt for AccountSettingsFragment. It wraps the fragment's context in
 * a FragmentContextWrapper created on first use and builds its FragmentComponentManager lazily
 * with double-checked locking. On the first onAttach it casts the generated component to
 * CampaignStatus and sets the injected flag. getContext and onGetLayoutInflater hand out wrapped
 * contexts. getDefaultViewModelProviderFactory routes through Hilt's fragment factory around the
 * default one.
 */
package accountsettings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import bazaar.tech.com.accountSettings.ui.AccountSettingsFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper injectionContext;
    /**
     * Holds isFragmentGetContextFixDisabled for the context at init; while true, getContext
     * returns the wrapper even when the base context is null.
     */
    public boolean contextRetrieved;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initInjectionContext() {
        // Only the first call creates the wrapper and reads the flag; later calls keep both, even
        // across a new attach.
        if (this.injectionContext == null) {
            this.injectionContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the recheck inside stops two
        // threads from each creating a manager.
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
        boolean z = true;
        // z records whether a base context exists; with none, the wrapper is still returned when
        // contextRetrieved is true, otherwise null.
        if (super.getContext() == null) {
            z = false;
        }
        if (z || this.contextRetrieved) {
            initInjectionContext();
            return this.injectionContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one being
        // attached; a different activity fails the checkState below.
        if (!(this.injectionContext == null || FragmentComponentManager.findActivity(this.injectionContext) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjectionContext();
        // Both onAttach overloads share the injected flag, so the component lookup runs at most
        // once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            // Requesting the component here also creates the manager if it does not exist yet.
            CampaignStatus injector = (CampaignStatus) generatedComponent();
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjectionContext();
        if (!this.injected) {
            this.injected = true;
            CampaignStatus injector = (CampaignStatus) generatedComponent();
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper built from the base inflater and this
        // fragment, so inflation goes through the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
