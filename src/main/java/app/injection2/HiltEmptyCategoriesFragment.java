package app.injection2;

import On.e_2;
import On.g_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.HomeFragment;

import bazaar.tech.com.categories.fragments.EmptyCategoriesFragment;

public abstract class HiltEmptyCategoriesFragment extends HomeFragment implements Rn.b_2 {
    public volatile e_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public g_2 componentManager;
    public boolean injected = false;
    public boolean injectionStarted = false;

    /**
     * Double-checked locking: volatile makes the unlocked read see a fully built e_2, and the lock
     * stops two threads creating separate ones.
     */
    @NonNull
    @Override
    public final Object d() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new e_2(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach and before any injection, returns null rather than building the component.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initializeComponent();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Nn.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponent() {
        // Created only once, so later attaches keep the component built from the first context.
        if (componentManager == null) {
            componentManager = new g_2(super.getContext(), this);
            injected = Kn.a_2.a(super.getContext());
        }
    }


    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponent();
        // Both onAttach overloads share this flag, so inject runs at most once.
        if (!injectionStarted) {
            injectionStarted = true;
            ((FragmentInjector) d()).inject((EmptyCategoriesFragment) this);
        }
    }

    @CallSuper
    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context.
        return inflater.cloneInContext(new g_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 contextWrapper = this.componentManager;
        // Passes on the first attach, or on a repeat with the same activity; otherwise fails with
        // the message below.
        L0.g_2.e(contextWrapper == null || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        if (!injectionStarted) {
            injectionStarted = true;
            ((FragmentInjector) d()).inject((EmptyCategoriesFragment) this);
        }
    }
}
