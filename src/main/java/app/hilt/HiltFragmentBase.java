/*
 * Base fragment that connects a fragment to Hilt. On attach it wraps the host context in a
 * fragment component context and fetches the fragment's component once. Layout inflation and
 * getContext then use that wrapped context. The component manager is created lazily under a lock,
 * while the contextInjected and injected flags decide whether getContext may answer and whether
 * the component was already fetched. Before the first attach, getContext returns null.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Created on the first attach and never reset, so a later attach to a different activity is
     * rejected in onAttach(Activity).
     */
    public FragmentContextWrapper componentManager;

    /**
     * True when Hilt's getContext-fix check returns true for the host context. In that case
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean contextInjected = false;

    /**
     * Guards the component fetch so it runs once per fragment instance, whichever onAttach runs
     * first.
     */
    public boolean injected = false;


    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Needs super.getContext(), so it is only called after super.onAttach. The wrapper and the
     * flag are set together, once.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach both conditions hold and null is returned. After attach the
        // wrapper is returned, or null again once the host context is gone unless contextInjected
        // is true.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initializeComponentContext();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt wrap the fragment's default factory so view models are created through its
        // factories.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
        // both overrides can run in one attach, and the injected flag keeps the fetch to one.
        super.onAttach(context);
        initializeComponentContext();

        if (!injected) {
            injected = true;
            // The base is shared by BasketFragmentV4, TermsAndConditionFragment and
            // CampaignTabsFragment, so the component is fetched without casting to one of them.
            Object component = generatedComponent();
            // only a null check on the component remains of the injection
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * Lock used only for creating generatedComponentCache, separate from the fragment's own
     * monitor.
     */
    public final Object componentLock = new Object();


    public volatile FragmentComponentManager generatedComponentCache;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from creating two managers.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // If a wrapper already exists, the activity behind it must be the one now attaching,
        // otherwise the check fails with the message below.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(
                        fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");


        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The base is shared by BasketFragmentV4, TermsAndConditionFragment and
            // CampaignTabsFragment, so the component is fetched without casting to one of them.
            Object component = generatedComponent();
            // only a null check on the component remains of the injection
            component.getClass();
        }
    }
}
