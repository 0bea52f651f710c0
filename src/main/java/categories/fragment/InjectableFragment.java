/*
 * Base fragment that lazily builds a Hilt fragment component, wraps the fragment's context in it
 * and injects dependencies on first attach. generatedComponent creates one
 * FragmentComponentManager under double-checked locking. Both onAttach overloads call
 * initializeComponentContext, which creates the context wrapper once and reads the get-context-fix
 * flag, and then inject through the FragmentInjector cast, guarded by injected. getContext and
 * onGetLayoutInflater expose the wrapped context, and getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt's fragment factory. Injection casts this to ItemFragment, so any
 * other subclass fails with ClassCastException on attach.
 */
package categories.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.HomeFragment;
import bazaar.tech.com.categories.view.fragment.ItemFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends HomeFragment implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads racing past the first check
                // still create only one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public FragmentContextWrapper componentManager;

    /**
     * When true, getContext returns the wrapper even after the base context has become null.
     */
    public boolean disableGetContextFix;

    /**
     * Keeps injectFragment to one call when both onAttach overloads run for the same attach.
     */
    public boolean injected;

    public InjectableFragment() {
        super();
        injected = false;
    }

    /**
     * Returns null while the fragment has no context, unless the get-context fix is disabled;
     * otherwise returns the wrapped component context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapped context lets views inflated by this fragment resolve the
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as happens with a fragment retained across activities.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(((ItemFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(((ItemFragment) this));
        }
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only on the first initialization, so the flag comes from whichever context was
            // attached first.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
