/*
 * Supplies Hilt wiring to a plain androidx Fragment: a lazily created component, a wrapped context
 * for getContext and for inflation, and Hilt's view-model factory. Either onAttach overload
 * creates the context wrapper first and then makes the single component call. That call throws
 * ClassCastException unless the subclass is a GalvedorDetailFragment.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for GalvedorDetailFragment; the one-time attach hook calls onGalvedorDetail instead of inject.
 */
public abstract class HiltGalvedorDetailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is first made; when true,
     * getContext stays non-null after detach.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Lazy, thread-safe creation: the volatile read avoids locking once the manager exists,
        // and the locked recheck prevents a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // getContext and both onAttach overloads call this; only the first call that finds no
            // wrapper builds one and records the flag.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and the flag is false; otherwise it returns the
        // wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Passes the layout id to Fragment, which by default inflates that layout as the fragment's
     * view.
     */
    public HiltGalvedorDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltGalvedorDetailFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; attaching later to another
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach paths share this flag, so onGalvedorDetail runs only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((GalvedorDetailCallback) generatedComponent()).onGalvedorDetail((GalvedorDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach(context) may already have routed into the Activity overload, which is why
        // the flag is checked again here.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GalvedorDetailCallback) generatedComponent()).onGalvedorDetail((GalvedorDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the Hilt-wrapped context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
