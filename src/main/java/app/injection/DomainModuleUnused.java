/*
 * Single-argument callback with three behaviours chosen by variant. Variant 0 fills a Koin Module
 * with factory definitions, variant 1 only null-checks a ModuleReceiver, and any other value turns
 * a name/value Pair into text. In variant 0, each definition pairs the root scope qualifier, a
 * primary class and a definition lambda; it is wrapped in a FactoryInstanceFactory and indexed on
 * the module under its primary type. Every branch except the Pair branch returns Unit.
 */
package app.injection;

import app.di.factory.TypeNameFormatter;

import app.guest.GuestViewmodel;

import app.guest.usecase.DefaultFetchGuestUserToken;
import app.guest.usecase.FetchGuestUserTokenUseCase;

import app.model2.UiState;

import app.store2.Store;

import config.ModuleReceiver;

import definitions.GuestRepositoryFactory;
import definitions.GuestViewModelFactory;
import definitions.UiStateFactory;

import guest.data.GuestUserRepository;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import moduledsl.KoinDsl;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import signup.SignupRepository;

/**
 * The parts of DomainModule that the app does not load (the Store definition stays in DomainModule). Kept out of the build.
 *
 * kind 0 registers the address-lookup, UI-state and signup definitions;
 * kind 1 only null-checks a ModuleReceiver, and any other kind formats a name/value Pair.
 */
public final class DomainModuleUnused implements Function1 {
    /**
     * Any value other than 0 and 1, negative ones included, takes the Pair-formatting branch.
     */
    public final int variant;

    public DomainModuleUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    Module module = (Module) value;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Factory kind means Koin builds a new instance on each request rather than
                    // keeping one.
                    Kind factoryKind = Kind.Factory;
                    // Both definitions below are registered under the root scope qualifier.
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    UiStateFactory uiStateFactory = new UiStateFactory(1);
                    KClass uiStateClass = Reflection.getOrCreateKotlinClass(UiState.class);
                    // No qualifier is given, so this binding is keyed by the UiState class alone.
                    BeanDefinition uiStateBinding = new BeanDefinition<>(rootScope, uiStateClass, null, uiStateFactory, factoryKind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(uiStateBinding));
                    ServiceFactory serviceFactory = new ServiceFactory();
                    KClass signupRepositoryClass = Reflection.getOrCreateKotlinClass(SignupRepository.class);
                    // Same shape as the UiState binding, with ServiceFactory supplying the
                    // SignupRepository instances.
                    BeanDefinition binding4 = new BeanDefinition<>(rootScope, signupRepositoryClass, null, serviceFactory, factoryKind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(binding4));
                    return Unit.INSTANCE;
                }
            case 1:
                Intrinsics.checkNotNullParameter((ModuleReceiver) value, "<this>");
                return Unit.INSTANCE;
            default:
                {
                    Pair pair = (Pair) value;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // A first value that is not a String fails with ClassCastException. A null
                    // first value passes the cast: with a non-null second value it prints as
                    // "null=...", and with a null second value the method returns null.
                    String name = (String) pair.getFirst();
                    Object argument = pair.getSecond();
                    // A null second value yields the bare name with no "=". For example ("id", 5)
                    // gives "id=5", and ("id", null) gives "id".
                    return argument != null ? name + "=" + argument : name;
                }
        }
    }
}
