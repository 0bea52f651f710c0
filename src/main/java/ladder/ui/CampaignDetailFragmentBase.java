/*
 * Supplies a fragment's dependency-injection plumbing with Hilt: it wraps the host context in a
 * fragment context wrapper, lazily builds the fragment's component, and injects the concrete
 * CampaignDetailFragment the first time either onAttach overload runs. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so views and lookups see the fragment's
 * component. The wrapper must exist before injection, which is why each attach path calls
 * initComponentManager first.
 */
package ladder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.campaign.ui.ladder.view.screen.CampaignDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.fragment.base.ResumableFragment;

public abstract class CampaignDetailFragmentBase extends ResumableFragment
        implements GeneratedComponentManager {

    /**
     * Created once by initComponentManager and reused for the fragment's life; null until the
     * first attach or getContext call that gets past the null check.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection happen once even though both onAttach overloads can run for a single attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Created lazily with double-checked locking.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment the inherited context is null, and unless disableGetContext is set the
        // method returns null instead of building a wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with the one from DefaultViewModelFactories, which also
        // receives this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((CampaignDetailInjector) generatedComponent())
                    .inject((CampaignDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a context wrapper so inflated views get the fragment's
        // component context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one, since the wrapper is built only once; this check fails fast in that case.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((CampaignDetailInjector) generatedComponent())
                    .inject((CampaignDetailFragment) this);
        }
    }
}
