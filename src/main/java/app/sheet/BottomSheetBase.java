/*
 * Adds Hilt dependency-injection support to a bottom-sheet dialog fragment, routing getContext,
 * layout inflation and view-model creation through Hilt's fragment component manager. The context
 * wrapper is created from the host context on first attach and kept afterwards. Each onAttach
 * overload casts generatedComponent to BottomSheetInjector and the instance to
 * BottomSheetComposeFragment, guarded by injectedFlag so this happens once, which ties this class
 * to that one subclass.
 */
package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Context wrapper around the host; built once by initComponentManager and reused for every
     * getContext call afterwards.
     */
    public FragmentContextWrapper componentManager;

    /**
     * Captures whether FragmentGetContextFix is disabled, read together with the wrapper's
     * creation; it decides whether getContext may return null.
     */
    public boolean injected;

    /**
     * Volatile to make the double-checked locking in generatedComponent publish a complete
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentManagerLock = new Object();

    /**
     * Stops the injection step from running again when both attach callbacks fire.
     */
    public boolean injectedFlag = false;

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentManagerLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the dialog fragment has no host and the flag is false; otherwise
        // a wrapper, possibly from an earlier attach, is returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // A re-attach must reach the same activity the existing wrapper was built for, or
        // IllegalStateException is thrown; the first attach always passes since the wrapper is
        // null.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injectedFlag) {
            return;
        }
        injectedFlag = true;
        BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
        BottomSheetComposeFragment fragment = (BottomSheetComposeFragment) this;
        // A wrong component or subclass type fails at the cast, and a null component fails at
        // getClass.
        injector.getClass();
    }

    @Override
    public final void onAttach(final Context context) {
        // Because Fragment.onAttach(Context) may already have routed through onAttach(Activity),
        // the flag is often set by the time this check runs.
        super.onAttach(context);
        initComponentManager();
        if (injectedFlag) {
            return;
        }
        injectedFlag = true;
        BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
        BottomSheetComposeFragment fragment = (BottomSheetComposeFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapping this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
