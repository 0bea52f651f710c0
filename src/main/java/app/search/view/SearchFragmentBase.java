package app.search.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.com.catalog.ui.search.view.SearchFragment;

/**
 * Hilt-style fragment base that wraps the context, builds its component lazily and injects once
 * across both onAttach overloads.
 */
public abstract class SearchFragmentBase extends p4.b_2 implements Rn.b_2 {
    public On.g_2 contextWrapper;
    public boolean keepContext;
    public volatile On.e_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked creation; the field is volatile so another thread never sees a half-built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new On.e_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment is detached, unless keepContext asked to keep the
        // wrapper.
        if (super.getContext() == null && !this.keepContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Nn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Created once; later calls reuse the first wrapper and keepContext value.
        if (this.contextWrapper == null) {
            this.contextWrapper = new On.g_2(super.getContext(), this);
            this.keepContext = Kn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag stops a second inject when both onAttach overloads run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchFragmentInjector) d()).inject((SearchFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper so views inflated here see the fragment-scoped
        // context.
        return inflater.cloneInContext(new On.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        On.g_2 contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        L0.g_2.e(contextWrapper == null || On.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchFragmentInjector) d()).inject((SearchFragment) this);
    }
}
