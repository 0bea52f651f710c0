/*
 * Gives the payment screens their shared Hilt wiring: a component manager created lazily under a
 * lock, one context wrapper, and injection that runs once on attach. On attach, the wrapper is
 * built from the base context, then the component is fetched and passed to the subclass's inject.
 * getContext, the layout inflater and the default view model factory all go through that same
 * wrapper and component. Every lifecycle override here is final, so subclasses only supply inject
 * and cannot change this order.
 */
package bazaar.tech.com.payment.view.fragment;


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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di5.FragmentInjector;

/**
 * Hilt base of the payment methods screens: every lifecycle entry point routes through one lazily built
 * component manager and wrapped context; the fragment is injected (FragmentInjector) on first attach.
 */
public abstract class PaymentHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first attach, or the first getContext call once a base context exists. After
     * that it is always the same wrapper.
     */
    public FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards only the component manager's creation. Once the manager exists, reads skip the lock.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once for the fragment's lifetime.
     */
    public boolean injected = false;
    /**
     * Set together with the wrapper, so when this is true the wrapper already exists. While it is
     * true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextReady;

    public PaymentHiltFragment() {
    }

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates it.
     */
    public PaymentHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent(){
        // The field is volatile so the unlocked first read sees a fully built manager; the second
        // check inside the lock stops two threads each creating one.
        if(generatedComponentManager==null){
            synchronized (componentLock){
                if(generatedComponentManager==null){
                    generatedComponentManager=new FragmentComponentManager(this);
                }
            }
        }
        // Creates the component on the first call. After that the manager keeps returning it.
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Idempotent: built once on first attach or first getContext and reused after, so the context
     * wrapper and its ready flag stay stable.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Wraps super.getContext(), so the first call must come once a base context exists,
            // from attach or from getContext.
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag makes injection run at most once, whichever onAttach overload the framework
        // calls first.
        if (!injected) {
            injected = true;
            // The cast requires the generated component to implement FragmentInjector, otherwise
            // it throws here on first attach.
            inject((FragmentInjector) generatedComponent());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager, so the check sees a wrapper from an earlier attach
        // rather than one created now. The first attach sees null and passes.
        FragmentContextWrapper wrapper = componentManager;
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so a second attach must see the same activity.
        Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            inject((FragmentInjector) generatedComponent());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is put in front of the framework's default factory, which is
        // kept as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the fragment-aware context so inflated views resolve
        // dependencies through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
      // Before attach, with no base context and no ready flag, callers get null rather than a
      // wrapper around nothing.
      if (super.getContext() == null && !contextReady) {
        // For example, after detach with the flag false, this returns null. With the flag true,
        // the existing wrapper is returned below instead.
        return null;
      }
      ensureComponentManager();
      // Callers receive the wrapper, never the raw base context.
      return componentManager;
    }

    /** The fragment's injection by the app's component. */
    public abstract void inject(FragmentInjector injector);
}
