/*
 * Supplies the Dagger Hilt component and a component-wrapped context to the fragment, and injects
 * its fields on the first attach. generatedComponent lazily builds a single
 * FragmentComponentManager, and getContext and the layout inflater hand out contexts wrapped by
 * that manager. Both onAttach overloads create the wrapper before injecting, so injection runs
 * with the wrapped context already in place. The injected flag keeps a later attach from injecting
 * a second time.
 */
package fenrimex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import bazaar.tech.com.usercnic.view.UserFenriMexFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public final Object componentLock;
    public boolean injected;
    public boolean isInjectedContext;
    
    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless isInjectedContext was
        // set when the wrapper was made.
        if (super.getContext() == null && !this.isInjectedContext) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built once from the attached base context; later calls reuse it, so a fragment
            // attached again keeps its first wrapper, which the check in onAttach(Activity) relies
            // on.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FenriMexInjector) this.generatedComponent()).inject((UserFenriMexFragment) this);
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity, since reusing it would
        // keep the components tied to the earlier activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FenriMexInjector) this.generatedComponent()).inject((UserFenriMexFragment) this);
        }
    }
}
