/*
 * Gives a fragment Hilt injection by hand: it builds its component manager lazily, hands out
 * component-aware context and inflater wrappers, and injects itself once on attach. Subclasses
 * must be TopUpFragment instances, because injection casts this to that type.
 */
package topup.ui2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.tech.bazaar.topup.ui.base.TopUpFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set at most once, under componentManagerLock; volatile so that an unlocked read sees a
     * complete reference.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from building separate managers.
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
        // While the fragment is detached the host context is null, and unless
        // FragmentGetContextFix is disabled this returns null rather than the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads inject, and this flag lets only the first call do it. The cast
        // throws ClassCastException if the subclass is not a TopUpFragment.
        if (!this.injected) {
            this.injected = true;
            ((TopUpFragmentInjector) generatedComponent()).injectFragment((TopUpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapper tied to this fragment rather than the bare
        // activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this activity, so reattaching a
        // retained fragment to a different activity throws here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TopUpFragmentInjector) generatedComponent()).injectFragment((TopUpFragment) this);
        }
    }
}
