/*
 * Gives a Material bottom-sheet dialog fragment a Hilt fragment component, built lazily and once
 * by generatedComponent through a single FragmentComponentManager. Both onAttach overloads build
 * the shared contextWrapper and then run a one-time attach step guarded by injected. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all hand out Hilt wrappers, so views
 * and view models created for the sheet resolve through the fragment component rather than the
 * bare host context. The wrapper is built once, on attach or on the first getContext call after a
 * context exists, and is kept for the instance's lifetime.
 */
package app.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Marked volatile so that a thread reading a non-null reference outside the lock sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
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
        // Before attach, super.getContext() is null and no wrapper can be built from it, so null
        // is returned. contextInitialized is only true when FragmentGetContextFix reports the fix
        // disabled, and then the stored wrapper keeps being returned even after the host context
        // is gone.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContextIfNeeded() {
        // Runs its body at most once per instance, so later calls reuse the first wrapper even if
        // the host changes; the Activity overload of onAttach checks for that case.
        if (contextWrapper == null) {
            Context appContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context appContext) {
        super.onAttach(appContext);
        initializeContextIfNeeded();
        // Both onAttach overloads can fire for the same attach, so this flag makes the attach step
        // run only on the first one.
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the type checks on the component and this sheet remain.
            OnboardingCallback component = (OnboardingCallback) generatedComponent();
            IdentityBottomSheet sheet = (IdentityBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper that carries this fragment lets views inflated for
        // the sheet reach the fragment's component instead of only the activity's.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper survives re-attachment, so attaching to a different activity would leave it
        // pointing at the old one; checkState throws IllegalStateException in that case rather
        // than continuing.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextIfNeeded();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the type checks on the component and this sheet remain.
            OnboardingCallback component = (OnboardingCallback) generatedComponent();
            IdentityBottomSheet sheet = (IdentityBottomSheet) this;
            component.getClass();
        }
    }
}
