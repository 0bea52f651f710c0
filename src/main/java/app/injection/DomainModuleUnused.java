package app.injection;

import app.di.factory.TypeNameFormatter;

import app.guest.GuestViewmodel;

import app.guest.usecase.DefaultFetchGuestUserToken;
import app.guest.usecase.FetchGuestUserTokenUseCase;
import app.guest.usecase.GetAddressByLatLngUseCase;

import app.model2.UiState;

import app.store2.Store;

import config.ModuleReceiver;

import definitions.AddressLookupFactory;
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
 * kind 0 registers the guest, address-lookup, UI-state, guest view-model and signup definitions;
 * kind 1 only null-checks a ModuleReceiver, and any other kind formats a name/value Pair.
 */
public final class DomainModuleUnused implements Function1 {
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
                    GuestRepositoryFactory guestRepositoryFactory = new GuestRepositoryFactory(1);
                    // Factory definitions build a new instance on every get. Only the address use
                    // case and Store below are singletons.
                    Kind factoryKind = Kind.Factory;
                    KClass guestRepositoryClass = Reflection.getOrCreateKotlinClass(GuestUserRepository.class);
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition serviceBinding = new BeanDefinition<>(rootScope, guestRepositoryClass, null, guestRepositoryFactory, factoryKind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(serviceBinding));
                    SyncDefinition syncDefinition = new SyncDefinition();
                    KClass fetchTokenClass = Reflection.getOrCreateKotlinClass(DefaultFetchGuestUserToken.class);
                    BeanDefinition serviceBinding2 = new BeanDefinition<>(rootScope, fetchTokenClass, null, syncDefinition, factoryKind);
                    InstanceFactory definition2 = new FactoryInstanceFactory<>(serviceBinding2);
                    module.indexPrimaryType(definition2);
                    // bind the token definition to FetchGuestUserTokenUseCase as a secondary type
                    KClass useCaseClass = Reflection.getOrCreateKotlinClass(FetchGuestUserTokenUseCase.class);
                    BeanDefinition binding = definition2.getBeanDefinition();
                    // The secondary type list is rebuilt with plus rather than changed in place,
                    // so any earlier secondary types are kept.
                    binding.setSecondaryTypes(CollectionsKt.plus((Collection) binding.getSecondaryTypes(), useCaseClass));
                    Qualifier qualifier = binding.getQualifier();
                    StringBuilder builder = new StringBuilder();
                    TypeNameFormatter.appendName(useCaseClass, builder, (char) 58);
                    // The mapping key is the type name, then ':', the qualifier value or "" when
                    // there is none, then ':' and the scope qualifier. With no qualifier the
                    // middle part is empty, which gives "name::scope".
                    String key = builder.append(qualifier != null ? qualifier.getValue() : "").append(':').append(binding.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                    // put replaces any definition already mapped under this key, so a later
                    // binding of the same type, qualifier and scope wins.
                    module.getMappings().put(key, definition2);
                    AddressLookupFactory addressLookupFactory = new AddressLookupFactory(1);
                    Kind singletonKind = Kind.Singleton;
                    KClass addressUseCaseClass = Reflection.getOrCreateKotlinClass(GetAddressByLatLngUseCase.class);
                    SingleInstanceFactory definition3 = KoinDsl.registerSingle(
                            new BeanDefinition<>(rootScope, addressUseCaseClass, null, addressLookupFactory, singletonKind), module);
                    // Read once and reused for Store below, so both singletons follow the same
                    // eager-creation rule.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.getEagerInstances().add(definition3);
                    }
                    UiStateFactory uiStateFactory = new UiStateFactory(1);
                    KClass uiStateClass = Reflection.getOrCreateKotlinClass(UiState.class);
                    BeanDefinition uiStateBinding = new BeanDefinition<>(rootScope, uiStateClass, null, uiStateFactory, factoryKind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(uiStateBinding));
                    GuestViewModelFactory guestViewModelFactory = new GuestViewModelFactory(1);
                    KClass guestViewModelClass = Reflection.getOrCreateKotlinClass(GuestViewmodel.class);
                    BeanDefinition binding3 = new BeanDefinition<>(rootScope, guestViewModelClass, null, guestViewModelFactory, factoryKind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(binding3));
                    ServiceFactory serviceFactory = new ServiceFactory();
                    KClass signupRepositoryClass = Reflection.getOrCreateKotlinClass(SignupRepository.class);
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
                    String name = (String) pair.getFirst();
                    Object argument = pair.getSecond();
                    // A null second value yields the bare name with no "=". For example ("id", 5)
                    // gives "id=5", and ("id", null) gives "id".
                    return argument != null ? name + "=" + argument : name;
                }
        }
    }
}
