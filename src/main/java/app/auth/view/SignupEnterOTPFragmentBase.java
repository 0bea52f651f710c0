package app.auth.view;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;

import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for the signup OTP fragment: supplies a Hilt-aware context, a lazily built component
 * and a one-time dependency injection.
 */
public abstract class SignupEnterOTPFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads building two component managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is not disabled, this returns null rather than
        // a wrapper around a stale context.
        if (super.getContext() == null && !this.disableGetContextFix) return null;
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can receive Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // The wrapper is built once; later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Dependencies are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((SignupEnterOTPFragmentInjector) generatedComponent()).inject((SignupEnterOTPFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so views inflated here can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when the fragment is re-attached to a different activity, since the cached wrapper
        // and injected objects belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((SignupEnterOTPFragmentInjector) generatedComponent()).inject((SignupEnterOTPFragment) this);
        }
    }
}
