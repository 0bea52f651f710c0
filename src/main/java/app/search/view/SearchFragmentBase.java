/*
 * Hilt base for the search fragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context, sends the default ViewModel factory through Hilt's fragment factory, and
 * injects the concrete SearchFragment on first attach. getContext and onGetLayoutInflater both
 * hand out Hilt context wrappers. Both onAttach overloads call initContext before injecting, so
 * the wrapper exists first, and the injected flag keeps a later attach from injecting again.
 */
package app.search.view;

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

import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.HomeFragment;

import bazaar.tech.com.catalog.ui.search.view.SearchFragment;

public abstract class SearchFragmentBase extends HomeFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix in initContext; when true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean keepContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the outer check skip the lock once the
        // manager exists, and the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base fragment has no context and keepContext is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.keepContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Builds the wrapper only once; later calls keep the first wrapper and the first
        // keepContext value.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.keepContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        // Set before injecting, so a later attach through either overload returns early instead of
        // injecting twice.
        this.injected = true;
        ((SearchFragmentInjector) generatedComponent()).inject((SearchFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt context wrapper, so views inflated from it get that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity than the one now attaching;
        // a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchFragmentInjector) generatedComponent()).inject((SearchFragment) this);
    }
}
