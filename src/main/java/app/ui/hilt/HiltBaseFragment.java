package app.ui.hilt;

import On.e_2;
import On.g_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tech.bazaar.billpayment.ui.base.BillPaymentFragment;

/**
 * Hilt-style base for fragments: every lifecycle entry point routes through one lazily built
 * component manager and wrapped context.
 */
public abstract class HiltBaseFragment extends Fragment implements Rn.b_2 {
    public g_2 componentManager;
    public volatile e_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object d(){
        // The field is volatile so the unlocked first read sees a fully built manager; the second
        // check inside the lock stops two threads each creating one.
        if(generatedComponentManager==null){
            synchronized (componentLock){
                if(generatedComponentManager==null){
                    generatedComponentManager=new e_2(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    /**
     * Idempotent: built once on first attach or first getContext and reused after, so the context
     * wrapper and its ready flag stay stable.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new g_2(super.getContext(), this);
            contextReady = Kn.a_2.a(super.getContext());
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
            // The casts check the component and fragment types; there is nothing else to inject.
            FragmentInjector injector = (FragmentInjector) d();
            BillPaymentFragment fragment = (BillPaymentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 wrapper = componentManager;
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so a second attach must see the same activity.
        L0.g_2.e(wrapper==null||e_2.b(wrapper)==activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) d();
            BillPaymentFragment fragment = (BillPaymentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Nn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the fragment-aware context so inflated views resolve
        // dependencies through it.
        return inflater.cloneInContext(new g_2(inflater, this));
    }

    @Override
    public final Context getContext() {
      // Before attach, with no base context and no ready flag, callers get null rather than a
      // wrapper around nothing.
      if (super.getContext() == null && !contextReady) {
        return null;
      }
      ensureComponentManager();
      // Callers receive the wrapper, never the raw base context.
      return componentManager;
    }
}
