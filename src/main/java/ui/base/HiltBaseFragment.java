/*
 * Abstract fragment base that connects a fragment to Hilt's generated fragment component. It
 * lazily builds a FragmentComponentManager and wraps the fragment's context in a
 * FragmentContextWrapper, then hands that wrapper out through getContext and the layout inflater.
 * Both onAttach overloads create the wrapper and run a one-time entry-point step guarded by
 * injected. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package ui.base;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.eligibility.view.fragment.EligibilityFragment;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once by ensureContextWrapper and reused after that; it stays null until the first attach
   * or non-null getContext.
   */
  public FragmentContextWrapper injectedContext;
  /**
   * Taken from FragmentGetContextFix; when true, getContext goes on to build and return the
   * wrapper even while the fragment's own context is null.
   */
  public boolean contextReady;

  /**
   * Wraps the fragment's own context once, so that {@link #getContext()} and the layout
   * inflater hand out the Hilt context wrapper.
   */
  public final void ensureContextWrapper() {
    if (injectedContext == null) {
      Context superContext = super.getContext();
      injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);

      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager exists, and the second check under the lock stops two threads from each building
    // one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Context getContext() {
    // Before attach the fragment's own context is null, so this returns null, as Fragment does,
    // unless the fix flag is set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return injectedContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public HiltBaseFragment() {}

  public HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapperContext = injectedContext;
    // Passes on the first attach, when no wrapper exists yet; otherwise the wrapper's activity
    // must be this same activity, and a mismatch throws IllegalStateException.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    // Makes the entry-point step run once per instance, even when attach happens repeatedly or
    // through both overloads.
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only its type checks remain.
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      // Only EligibilityFragment and its subclasses can pass this cast; any other subclass throws
      // ClassCastException on first attach.
      EligibilityFragment fragment = (EligibilityFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only its type checks remain.
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      EligibilityFragment fragment = (EligibilityFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater over a Hilt wrapper gives views inflated by this fragment the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public boolean injected = false;
}
