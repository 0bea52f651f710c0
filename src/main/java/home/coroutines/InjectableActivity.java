package home.coroutines;

import sessions.PendingSessions;

import registry.SavedStateRegistryData;

import viewmodels.DefaultViewModelFactories;
import viewmodels.HiltViewModelFactory;

import managers.ComponentManager;
import managers.ViewModelEntryPoint;
import managers.ViewModelFactoryWrapper;
import managers.ViewModelHolder;

import generated.GeneratedComponent;

import app.callbacks2.ActivityOwner;
import app.core2.TopUpUiHelpers;
import app.di5.Pair;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import session2.BaseActivity;

import viewmodel.core.CreationExtras;
import viewmodel.core.ViewModelProviderHelper;

/**
 * Builds its generated component lazily and wires up injection and the ViewModel holder around the
 * activity lifecycle.
 */
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponent {
    public ViewModelHolder viewModelHolder;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor, so the listener is in place before any lifecycle callback
        // can run.
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.ComponentBuilderData componentBuilderData = ((DefaultViewModelFactories.EntryPointAccessor) TopUpUiHelpers.resolveComponent(DefaultViewModelFactories.EntryPointAccessor.class, this)).getComponentBuilderData();
        // Throws NullPointerException if the superclass returned no factory, before any wrapping
        // happens.
        defaultViewModelProviderFactory.getClass();
        Pair pair = componentBuilderData.pair;
        SavedStateRegistryData savedStateRegistryData = componentBuilderData.savedStateRegistryData;
        // Wraps the superclass factory, so ViewModels it already handles still come from it.
        return new HiltViewModelFactory(savedStateRegistryData, defaultViewModelProviderFactory, pair);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only runs when the application is itself a generated component; otherwise
        // viewModelHolder stays null, which onDestroy allows.
        if (getApplication() instanceof GeneratedComponent) {
            ViewModelEntryPoint entryPoint = getComponentManager().viewModelEntryPoint;
            ActivityOwner owner = entryPoint.owner;
            ActivityOwner delegate = entryPoint.delegate;
            ViewModelFactoryWrapper factory = new ViewModelFactoryWrapper(delegate);
            ViewModelStore viewModelStore = owner.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
            ViewModelProviderHelper provider = new ViewModelProviderHelper(viewModelStore, factory, defaultViewModelCreationExtras);
            KClass kClass = PendingSessions.toKClass(ViewModelEntryPoint.HiltViewModel.class);
            String qualifiedName = kClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so no key could be built for
            // them.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default prefix plus the qualified name, so every lookup for this
            // class in this store uses the same key.
            ViewModelHolder viewModelHolder = ((ViewModelEntryPoint.HiltViewModel) provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass)).viewModelHolder;
            this.viewModelHolder = viewModelHolder;
            // Filled only when unset; onDestroy clears it again, so each new activity instance
            // supplies its own extras.
            if (viewModelHolder.creationExtras == null) {
                viewModelHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelHolder viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // Cleared so the holder does not keep this instance's creation extras after it is
            // destroyed.
            viewModelHolder.creationExtras = null;
        }
    }
}
