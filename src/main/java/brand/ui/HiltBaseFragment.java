package brand.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.catalog.ui.brands.view.AllBrandsFragment;

import base.BaseFragment;

/**
 * Fragment base that creates its component lazily and injects itself once, on whichever onAttach
 * overload runs first.
 */
public abstract class HiltBaseFragment extends BaseFragment implements Rn.b_2 {
    public volatile On.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;
    public boolean injectedFlag = false;
    public On.g_2 componentContext;

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists, and the second check under the lock stops two threads from each building
        // one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new On.e_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and nothing injected yet, return null instead of
        // wrapping a missing context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initializeComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Nn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponent() {
        // Built only once, so later attaches keep the same wrapper and injected value.
        if (this.componentContext == null) {
            this.componentContext = new On.g_2(super.getContext(), this);
            this.injected = Kn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponent();
        // Inject only once per instance.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((FragmentInjector) this.d()).injectFragment((AllBrandsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new On.g_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        On.g_2 contextWrapper;
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one, so that case fails the check.
        boolean sameActivity = (contextWrapper = this.componentContext) == null || On.e_2.b(contextWrapper) == activity;
        L0.g_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponent();
        // The flag stops a second injection when both onAttach overloads run.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((FragmentInjector) this.d()).injectFragment((AllBrandsFragment) this);
        }
    }
}
