/*
 * Gives a plain androidx Fragment a Hilt fragment component and, on first attach, passes this
 * instance to ProfessionalPendingCallback.onPendingFragment. generatedComponent lazily creates one
 * FragmentComponentManager under componentLock. Both onAttach overloads build the shared
 * contextWrapper before the one-time callback. getContext, the layout inflater and the default
 * ViewModel factory return Hilt wrappers. Two constructors are offered, one taking a content
 * layout id for the Fragment superclass. The callback cast requires the runtime object to be a
 * ProfessionalPendingFragment.
 */
package app.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.tech.bazaar.onboarding.view.corporate.ProfessionalPendingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * volatile because the first null test in generatedComponent runs without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;

    public HiltFragmentBase() {}

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one FragmentComponentManager is built even if several
        // threads make the first call together.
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
        // Returns null before any host context exists unless contextInitialized was set, in which
        // case the existing wrapper is handed out.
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

    /**
     * Builds the wrapper once from the host context and records whether FragmentGetContextFix is
     * disabled for it, which decides getContext's behaviour once the host context is gone.
     */
    public final void initializeContextIfNeeded() {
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
        // The flag keeps the callback to one call per instance, whichever onAttach overload runs
        // first.
        if (!injected) {
            injected = true;
            ((ProfessionalPendingCallback) generatedComponent()).onPendingFragment((ProfessionalPendingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    /**
     * Passes the layout id to Fragment so its default onCreateView inflates that layout, through
     * the Hilt-wrapped inflater returned by onGetLayoutInflater.
     */
    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity appContext) {
        super.onAttach(appContext);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching, since the wrapper would otherwise stay bound to the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == appContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextIfNeeded();
        if (!injected) {
            injected = true;
            ((ProfessionalPendingCallback) generatedComponent()).onPendingFragment((ProfessionalPendingFragment) this);
        }
    }
}
