/*
 * Base fragment that wires Hilt injection into CampaignTabsFragment. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context in a Hilt context wrapper, and injects
 * through TabsFragmentInjector the first time either onAttach overload runs. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that views resolve against the fragment's
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 * ensureComponentManager must run before getContext can return a wrapper, and both attach paths
 * call it before injecting.
 */
package app.campaign.hub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignTabsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import base.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Guards the double-checked creation in generatedComponent; the manager field is volatile, so
     * other threads see a fully built instance.
     */
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;

    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Taken from the get-context-fix flag; while it is false, getContext returns null whenever the
     * underlying fragment context is null.
     */
    public boolean injected;
    /**
     * Set on the first injection so that a later attach, through either overload, does not inject
     * again.
     */
    public boolean componentsReady = false;

    // Generated component lookup
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context base = super.getContext();
            // Built only once, so later calls keep the wrapper around the context seen at the
            // first attach.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        if (!componentsReady) {
            componentsReady = true;
            // The cast requires the concrete fragment to be CampaignTabsFragment; any other
            // subclass throws ClassCastException here.
            TabsFragmentInjector injector = (TabsFragmentInjector) generatedComponent();
            injector.inject((CampaignTabsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context so that inflated views can reach the fragment's
        // component.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Once a wrapper exists, attaching to a different activity is rejected, because the
        // wrapper is bound to the first one.
        Preconditions.checkArgument(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        ensureComponentManager();

        if (!componentsReady) {
            componentsReady = true;
            TabsFragmentInjector injector = (TabsFragmentInjector) generatedComponent();
            injector.inject((CampaignTabsFragment) this);
        }
    }
}
