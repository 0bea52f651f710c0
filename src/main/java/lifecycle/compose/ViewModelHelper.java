/*
 * Resolves a ViewModel from an owner's ViewModelStore. createViewModel picks a factory and extras,
 * builds a ViewModelProvider, and looks the model up under either the caller's key or a default
 * key built from the class's qualified name. Both Compose entry points turn a Class into a KClass
 * through PendingSessions and pass a null key, so they always use the default key. They wrap the
 * call between composer.e and composer.K.
 */
package lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import common.PendingSessions;
import defaults.DefaultFactory;
import factory.ViewModelFactory;
import kotlin.reflect.KClass;
import stdlib.Obsolete;
import viewmodel.ModelExtras;

public final class ViewModelHelper {
    /**
     * The owner, class and extras must be non-null; factory and key may be null. The caller's
     * extras are used only when a factory is given or the owner supplies a default factory.
     */
    public static final <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner owner, KClass<VM> kClass, String key, ViewModelProvider.Factory factory, ModelExtras extras) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(kClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModelProvider provider;
        if (factory != null) {
            ViewModelStore viewModelStore = owner.getViewModelStore();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            provider = new ViewModelProvider(viewModelStore, factory, extras);
        } else {
            // With no factory given, an owner implementing HasDefaultViewModelProviderFactory
            // supplies its default factory, paired with the caller's extras rather than the
            // owner's default extras.
            HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (hasDefaults != null) {
                ViewModelStore viewModelStore2 = owner.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullParameter(viewModelStore2, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                provider = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory, extras);
            } else {
                // Reached only when the owner lacks HasDefaultViewModelProviderFactory, so
                // hasDefaults2 is null here. The result is DefaultFactory.INSTANCE with
                // ModelExtras.Empty, and the extras argument is ignored.
                HasDefaultViewModelProviderFactory hasDefaults2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultFactory = hasDefaults2 != null ? hasDefaults2.getDefaultViewModelProviderFactory() : DefaultFactory.INSTANCE;
                ModelExtras defaultExtras = hasDefaults2 != null ? hasDefaults2.getDefaultViewModelCreationExtras() : ModelExtras.Empty.INSTANCE;
                provider = new ViewModelProvider(owner.getViewModelStore(), defaultFactory, defaultExtras);
            }
        }
        // A non-null key is used as given, so the same class can be held under different keys.
        if (key != null) {
            return (VM) provider.a.a(key, kClass);
        }
        Intrinsics.checkNotNullParameter(kClass, "modelClass");
        String qualifiedName = kClass.a();
        if (qualifiedName != null) {
            // For example, a qualified name "app.MainVm" gives the key
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.MainVm".
            return (VM) provider.a.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
        }
        // Reached only when no key was given and kClass.a() returns null; passing an explicit key
        // avoids this.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Passes the caller's extras straight through with a null key, so the class-derived default
     * key is used.
     */
    public static final ViewModel composeViewModel(Class cls, ViewModelStoreOwner owner, ViewModelFactory factory, ModelExtras extras, Composer composer) {
        composer.e(-1566358618);
        ViewModel viewModel = createViewModel(owner, PendingSessions.toKClass(cls), null, factory, extras);
        composer.K();
        return viewModel;
    }

    @Obsolete
    public static final ViewModel composeViewModelWithExtras(Class cls, ViewModelStoreOwner owner, ViewModelFactory factory, Composer composer) {
        composer.e(-1252471378);
        HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModel viewModel = createViewModel(owner, PendingSessions.toKClass(cls), null, factory, hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : ModelExtras.Empty.INSTANCE);
        composer.K();
        return viewModel;
    }
}
