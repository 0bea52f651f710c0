/*
 * Provides the Hilt base for a bottom-sheet fragment. It wraps the host context in a
 * FragmentContextWrapper, builds the fragment's component on first request, and routes view-model
 * creation and layout inflation through that component. The wrapper is created once, by whichever
 * of onAttach or getContext runs first, and is then reused. The component is created once, under
 * componentLock.
 */
package app.campaign.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the campaign hub's bottom sheet (CampaignHubFragment): its context wrapper and
 * component, so that its screen's view models come from the component's view model factory.
 * Nothing is injected into the fragment itself.
 */
public abstract class BundlesContinuation extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile makes the instance visible to other threads once assigned, which the unlocked first
     * check in generatedComponent relies on.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    public boolean contextFixDisabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentManager;
        // The check passes only when no wrapper exists yet or the existing one belongs to this
        // same activity, so attaching to a different activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and the fix not disabled, null is returned instead of the wrapper,
        // as for a detached fragment.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are built from the component and
        // others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponent() {
        // Only the first call creates the wrapper and reads the fix flag; later calls, including
        // those from getContext, reuse both because nothing resets them.
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper built from it, so views inflated through it see
        // the component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
