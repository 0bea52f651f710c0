/*
 * Koin Function1 whose variant picks one of three jobs: variant 1 null-checks a Boolean, variant 2
 * looks up a serializer for a KClass, and every other variant, 0 included, registers order and
 * billing bindings into the module passed in. The module branch writes its bean definitions step
 * by step: build a BeanDefinition in the root scope, wrap it in an instance factory, and index it
 * under its primary type. A binding that also answers to an interface then gets that type added to
 * its secondary types and a mapping entry under the interface's key, both pointing at the
 * definition created just before.
 */
package app.injection;

import app.api.SessionStore;
import app.billing.order.CheckoutService;
import app.billing.order.DefaultIdempotencyKeyProvider;
import app.billing.order.IdempotencyKeyProvider;
import app.billing.order.OrderCreator;
import app.billing.state.BillingViewModel;
import app.cache.CacheDataStore;
import local.encryption.PreferencesAdapter;
import app.di.CoreServiceFactories;
import app.di.SecondaryServiceFactories;
import app.di.SyncAndCheckoutFactories;
import app.di9.BillingDefinitions.RepositoryFactory;
import app.di9.BillingDefinitions.ViewModelFactory;
import app.order.events.OrderEventsTracker;
import app.order.events.OrderEventsUseCase;
import app.wallet.WalletFlowFactory;
import declarations.FactoryRegistrar;
import definitions.SingleRegistrar;
import naming.TypeNameFormatter;
import serializers.AwaitFirst;
import userdata.UserKeyStore;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kr.q0_2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * The kinds of AppModuleDefinition that the app does not use (the kind it uses stays in AppModuleDefinition). Kept out of the build.
 *
 * Variant picks the work: 0 and the default fill a module with bindings, 1 only checks its
 * Boolean, and 2 finds a serializer for a class.
 */
public final class AppModuleDefinitionUnused implements Function1 {
    public final int variant;

    public AppModuleDefinitionUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is cast separately in each branch, so a caller must pair each variant with its
        // argument type or get a ClassCastException.
        switch (this.variant) {
            case 1: {
                Boolean bool = (Boolean) p1;
                // Only forces a null check, which throws if p1 is null; nothing else is done with
                // the value.
                bool.getClass();
                // Returns Unit whatever the Boolean holds; true and false behave the same.
                return Unit.INSTANCE;
            }
            case 2: {
                KClass kClass = (KClass) p1;
                // A null KClass fails this check and throws, rather than giving a null result.
                Intrinsics.checkNotNullParameter(kClass, "it");
                // Falls back to a polymorphic serializer when no serializer is found.
                KSerializer serializer = AwaitFirst.cachedOrNull(kClass);
                // Only tries the polymorphic fallback when no cached serializer exists and q0_2.c
                // accepts the class.
                if (serializer == null && q0_2.c(kClass)) {
                    serializer = new PolymorphicSerializer(kClass);
                }
                if (serializer != null) {
                    // The found serializer is wrapped by BuiltinSerializersKt.b; with no
                    // serializer the result is null.
                    return BuiltinSerializersKt.b(serializer);
                }
                return null;
            }
            default: {
                // A null module fails this check before any binding is written.
                Module module = (Module) p1;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Every binding below is a factory, built anew on each lookup, except the
                // idempotency key provider, which is a Singleton.
                Kind factoryKind = Kind.Factory;
                ReflectionFactory reflectionFactory = Reflection.factory;
                // Factories here are added straight to the module index, with no eager list, since
                // factories are never created at start.
                RepositoryServiceFactory repositoryServiceFactory = new RepositoryServiceFactory(3);
                // Each definition takes the root scope qualifier and a null qualifier, so it is
                // found by its class alone; the factory object passed in is what builds the
                // instance.
                FactoryInstanceFactory orderEventsTrackerFactory = new FactoryInstanceFactory(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, reflectionFactory.getOrCreateKotlinClass(OrderEventsTracker.class), null, repositoryServiceFactory, factoryKind));
                module.indexPrimaryType(orderEventsTrackerFactory);
                CoreServiceFactories coreServiceFactories = new CoreServiceFactories(5);
                FactoryInstanceFactory orderEventsUseCaseFactory = new FactoryInstanceFactory(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, reflectionFactory.getOrCreateKotlinClass(OrderEventsUseCase.class), null, coreServiceFactories, factoryKind));
                module.indexPrimaryType(orderEventsUseCaseFactory);
                SecondaryServiceFactories secondaryServiceFactories = new SecondaryServiceFactories(4);
                FactoryInstanceFactory walletFlowFactory = new FactoryInstanceFactory(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, reflectionFactory.getOrCreateKotlinClass(WalletFlowFactory.class), null, secondaryServiceFactories, factoryKind));
                module.indexPrimaryType(walletFlowFactory);
                SyncAndCheckoutFactories syncAndCheckoutFactories = new SyncAndCheckoutFactories(3);
                // Each factory object is created once here and shared by every instance its
                // definition builds.
                FactoryInstanceFactory billingViewModelFactory = new FactoryInstanceFactory(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, reflectionFactory.getOrCreateKotlinClass(BillingViewModel.class), null, syncAndCheckoutFactories, factoryKind));
                module.indexPrimaryType(billingViewModelFactory);
                ViewModelFactory viewModelFactory = new ViewModelFactory();
                FactoryInstanceFactory checkoutServiceFactory = new FactoryInstanceFactory(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, reflectionFactory.getOrCreateKotlinClass(CheckoutService.class), null, viewModelFactory, factoryKind));
                module.indexPrimaryType(checkoutServiceFactory);
                // Also binds the checkout service under OrderCreator.
                KClass orderCreatorClass = reflectionFactory.getOrCreateKotlinClass(OrderCreator.class);
                // The definition is read back from the indexed factory, so the changes below alter
                // the same definition the module already holds.
                BeanDefinition checkoutDefinition = checkoutServiceFactory.beanDefinition;
                // Adding OrderCreator to secondaryTypes alone does not make it resolvable; the
                // mapping entry below is also needed.
                checkoutDefinition.secondaryTypes = CollectionsKt.plus((Collection) checkoutDefinition.secondaryTypes, orderCreatorClass);
                StringBuilder checkoutKey = new StringBuilder();
                TypeNameFormatter.appendTo(orderCreatorClass, checkoutKey, ':');
                // Key has the form "type:qualifier:scope"; with no qualifier the middle part is
                // empty, giving "type::scope". It must match the key the container builds on
                // lookup.
                module.mappings.put(checkoutKey.append(checkoutDefinition.qualifier != null ? checkoutDefinition.qualifier.value : "").append(':').append(checkoutDefinition.scopeQualifier).toString(), checkoutServiceFactory);
                // This RepositoryFactory is the nested one imported from
                // app.di9.BillingDefinitions, not app.factories.RepositoryFactory.
                RepositoryFactory repositoryFactory = new RepositoryFactory();
                // Registered under the concrete class, then exposed under the
                // IdempotencyKeyProvider interface below, so both names reach the same single
                // instance.
                SingleInstanceFactory idempotencyKeySingle = SingleRegistrar.registerSingle(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, reflectionFactory.getOrCreateKotlinClass(DefaultIdempotencyKeyProvider.class), null, repositoryFactory, Kind.Singleton), module);
                // _createdAtStart is the module-wide flag: when set, the single goes on
                // eagerInstances and is built as Koin starts; otherwise it is built on first
                // lookup.
                if (module._createdAtStart) {
                    module.eagerInstances.add(idempotencyKeySingle);
                }
                // Also binds the provider under IdempotencyKeyProvider.
                KClass idempotencyKeyProviderClass = reflectionFactory.getOrCreateKotlinClass(IdempotencyKeyProvider.class);
                BeanDefinition idempotencyKeyDefinition = idempotencyKeySingle.beanDefinition;
                // The same reassignment as for OrderCreator, adding IdempotencyKeyProvider to the
                // single's secondary types.
                idempotencyKeyDefinition.secondaryTypes = CollectionsKt.plus((Collection) idempotencyKeyDefinition.secondaryTypes, idempotencyKeyProviderClass);
                StringBuilder idempotencyKey = new StringBuilder();
                TypeNameFormatter.appendTo(idempotencyKeyProviderClass, idempotencyKey, ':');
                // Maps the interface key to the same single factory, so both types share one
                // instance.
                module.mappings.put(idempotencyKey.append(idempotencyKeyDefinition.qualifier != null ? idempotencyKeyDefinition.qualifier.value : "").append(':').append(idempotencyKeyDefinition.scopeQualifier).toString(), idempotencyKeySingle);
                // Unit is returned because the module is filled in place.
                return Unit.INSTANCE;
            }
        }
    }
}
