/*
 * Fills a Koin module with the guest-domain definitions, all in the root scope and with no
 * qualifier. GuestUserRepository, DefaultFetchGuestUserToken and GuestViewmodel are factories. The
 * token definition is also reachable as FetchGuestUserTokenUseCase through a hand-built mapping
 * entry. GetAddressByLatLngUseCase and Store are singletons, and both are queued for eager
 * creation when the module is flagged created-at-start.
 */
package app.injection;

import app.guest.GuestViewmodel;
import app.guest.usecase.DefaultFetchGuestUserToken;
import app.guest.usecase.FetchGuestUserTokenUseCase;
import app.guest.usecase.GetAddressByLatLngUseCase;
import app.store2.Store;
import definitions.AddressLookupFactory;
import definitions.GuestRepositoryFactory;
import definitions.GuestViewModelFactory;
import guest.data.GuestUserRepository;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

/**
 * Koin module body for the guest domain. Every variant registers the guest user repository,
 * guest token, guest view-model and Store definitions; the rest stands in DomainModuleUnused.
 */
public final class DomainModule implements Function1 {
    /**
     * Selects the switch branch, but case 0 and default share one body, so every value registers
     * the same definitions.
     */
    public final int variant;

    public DomainModule(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
            default:
                {
                    // The module being configured. Definitions are added to it in place and
                    // nothing else is returned.
                    Module module = (Module) value;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Using the root scope qualifier for every definition makes them resolvable
                    // from the root scope rather than a feature scope.
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    GuestRepositoryFactory guestRepositoryFactory = new GuestRepositoryFactory(1);
                    // Factory definitions build a new instance on every get. Only Store below is a
                    // singleton.
                    Kind factoryKind = Kind.Factory;
                    KClass guestRepositoryClass = Reflection.getOrCreateKotlinClass(GuestUserRepository.class);
                    // Arguments are scope qualifier, primary type, qualifier (null, so unnamed),
                    // creating lambda, kind and an initially empty secondary-type list.
                    BeanDefinition serviceBinding = new BeanDefinition<>(rootScope, guestRepositoryClass, null, guestRepositoryFactory, factoryKind, CollectionsKt.emptyList());
                    // Indexing stores the instance factory under a key built from the primary
                    // type, qualifier and scope.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(serviceBinding));
                    SyncDefinition syncDefinition = new SyncDefinition();
                    KClass fetchTokenClass = Reflection.getOrCreateKotlinClass(DefaultFetchGuestUserToken.class);
                    BeanDefinition serviceBinding2 = new BeanDefinition<>(rootScope, fetchTokenClass, null, syncDefinition, factoryKind, CollectionsKt.emptyList());
                    InstanceFactory definition2 = new FactoryInstanceFactory<>(serviceBinding2);
                    module.indexPrimaryType(definition2);
                    // bind the token definition to FetchGuestUserTokenUseCase as a secondary type
                    KClass useCaseClass = Reflection.getOrCreateKotlinClass(FetchGuestUserTokenUseCase.class);
                    // The bean definition is read back from the registered factory so the
                    // secondary type lands on the same object that was indexed.
                    BeanDefinition binding = definition2.getBeanDefinition();
                    // Appends to the current list instead of replacing it, so any secondary types
                    // already present are kept.
                    binding.setSecondaryTypes(CollectionsKt.plus((Collection) binding.getSecondaryTypes(), useCaseClass));
                    Qualifier qualifier = binding.getQualifier();
                    StringBuilder builder = new StringBuilder();
                    builder.append(KClassExtKt.getFullName(useCaseClass)).append(':');
                    // The key follows the "fullName:qualifier:scope" shape. With a null qualifier
                    // the middle is empty, giving "app.guest.usecase.FetchGuestUserTokenUseCase::"
                    // followed by the root scope qualifier.
                    String key = builder.append(qualifier != null ? qualifier.getValue() : "").append(':').append(binding.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                    // Mapping the use-case key to the same FactoryInstanceFactory means asking for
                    // FetchGuestUserTokenUseCase yields a new DefaultFetchGuestUserToken, just as
                    // asking for the concrete type does.
                    module.getMappings().put(key, definition2);
                    GuestViewModelFactory guestViewModelFactory = new GuestViewModelFactory(1);
                    KClass guestViewModelClass = Reflection.getOrCreateKotlinClass(GuestViewmodel.class);
                    BeanDefinition binding3 = new BeanDefinition<>(rootScope, guestViewModelClass, null, guestViewModelFactory, factoryKind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory<>(binding3));
                    Kind singletonKind = Kind.Singleton;
                    // Read once and reused for both singletons below. Factory definitions above
                    // are never queued, since each get builds anew.
                    boolean createdAtStart = module.get_createdAtStart();
                    AddressLookupFactory addressLookupFactory = new AddressLookupFactory(1);
                    SingleInstanceFactory definition3 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope,
                            Reflection.getOrCreateKotlinClass(GetAddressByLatLngUseCase.class), null, addressLookupFactory, singletonKind, CollectionsKt.emptyList()));
                    module.indexPrimaryType(definition3);
                    if (createdAtStart) {
                        // Queues the singleton so Koin builds it when the application starts
                        // instead of on first get.
                        module.prepareForCreationAtStart(definition3);
                    }
                    RequestLambda requestLambda = new RequestLambda(0);
                    KClass storeClass = Reflection.getOrCreateKotlinClass(Store.class);
                    SingleInstanceFactory definition7 = new SingleInstanceFactory<>(
                            new BeanDefinition<>(rootScope, storeClass, null, requestLambda, singletonKind, CollectionsKt.emptyList()));
                    module.indexPrimaryType(definition7);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(definition7);
                    }
                    // Function1 must return a value; Unit matches the Kotlin module DSL's expected
                    // return.
                    return Unit.INSTANCE;
                }
        }
    }
}
