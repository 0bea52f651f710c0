/*
 * Gives a fragment a lazily built dependency component, a context wrapper tied to that component,
 * and a one-time member injection on attach. generatedComponent creates the manager on first use.
 * ensureComponentContext builds the wrapper once, and each onAttach overload calls it before
 * injecting. getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups
 * see the component. The two flags stop injection from repeating, and the onAttach(Activity) check
 * rejects reattaching to a different activity.
 */
package app.hilt.fragments;


import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import bazaar.tech.com.webview.TermsAndConditionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * volatile is needed for the double-checked locking in generatedComponent, so a thread that
     * sees a non-null value also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The lock object that guards creation of the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set from the context-fix flag when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean contextInjected;
    /**
     * Makes injection run at most once, even though both onAttach overloads try it.
     */
    public boolean fragmentInjected = false;

    // Lazily creates the component manager with double-checked locking.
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
        // Returns null only when the fragment is detached and the fix flag is off. Otherwise it
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so view models can be created through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only the first time the wrapper is built, because later calls skip this block.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag is set before injecting, so a second attach, or the other overload, does not
        // inject again.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(((TermsAndConditionFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the component-aware context, so views inflated by this fragment
        // can reach the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity. That would mean the fragment
        // was retained across activities and reattached.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        // The cast means this base only works when the concrete subclass is
        // TermsAndConditionFragment. Any other subclass throws ClassCastException here.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(((TermsAndConditionFragment)this));
        }
    }

    /**
     * Created once by ensureComponentContext and never cleared, which is why onAttach(Activity)
     * checks that it still belongs to the current activity.
     */
    public FragmentContextWrapper componentContext;
}
