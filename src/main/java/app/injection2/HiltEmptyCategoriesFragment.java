/*
 * Hilt base for EmptyCategoriesFragment. It creates the fragment's component lazily, wraps the
 * host context so that component can be reached, and injects the fragment once when it first
 * attaches. Both onAttach overloads call initializeComponent and then inject behind the
 * injectionStarted flag, so whichever runs first does the work. getContext, the layout inflater
 * and the default ViewModel factory all go through Hilt wrappers.
 */
package app.injection2;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.HomeFragment;

import bazaar.tech.com.categories.fragments.EmptyCategoriesFragment;

public abstract class HiltEmptyCategoriesFragment extends HomeFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Context wrapper returned by getContext; initializeComponent builds it once and then keeps
     * it.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Holds whether FragmentGetContextFix is disabled for the host, not whether injection ran.
     * When it is true, getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean injected = false;
    /**
     * Set before inject is called so that the other onAttach overload does not inject a second
     * time.
     */
    public boolean injectionStarted = false;

    /**
     * Double-checked locking: volatile makes the unlocked read see a fully built FragmentComponentManager, and the lock
     * stops two threads creating separate ones.
     */
    @NonNull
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

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach, or after detach when the fix is enabled, the host context is null and so
        // is the result.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initializeComponent();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call creates the wrapper and reads the fix flag; later calls do nothing.
     */
    public final void initializeComponent() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!injectionStarted) {
            injectionStarted = true;
            ((FragmentInjector) generatedComponent()).inject((EmptyCategoriesFragment) this);
        }
    }

    @CallSuper
    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper so that views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // Attaching to a different activity while the old wrapper exists fails this check, because
        // the wrapper stays tied to its first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        if (!injectionStarted) {
            injectionStarted = true;
            ((FragmentInjector) generatedComponent()).inject((EmptyCategoriesFragment) this);
        }
    }
}
