/*
 * Base for a Hilt-injected bottom sheet dialog fragment that wraps its Context, builds its
 * dependency component lazily and injects the fragment once on attach. onAttach creates the
 * wrapper, then casts generatedComponent to FragmentInjector and injects this instance as a
 * TopUpOptionsFragment, so any other subclass fails with ClassCastException. getContext, the
 * layout inflater and the view model factory all go through the same wrapper or component.
 */
package app.topup.options;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from isFragmentGetContextFixDisabled, not from whether the wrapper exists; when true,
     * getContext keeps returning the cached wrapper even after the base context becomes null.
     */
    public boolean contextInitialized;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        // Builds the wrapper only once, so it stays bound to the first attached Context.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // manager, and the lock stops two threads from creating separate managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag keeps injection to one run even when both onAttach overloads fire for
        // the same attach.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TopUpOptionsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Reattaching to a different activity once the wrapper exists fails the check below, since
        // the wrapper still points at the first activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TopUpOptionsFragment) this);
        }
    }
}
