/*
 * Fills a Koin module with bindings, chosen by variant. Variant 0 registers four root-scope
 * singles: PreferencesAdapter, UserKeyStore, CacheDataStore and SessionStore. Every other variant
 * registers two factories: BillingGateway and AdditionalTaxesRepository. Each binding pairs a
 * BeanDefinition with a numbered builder from the sibling factory classes, and that builder's
 * invoke runs later against a scope to make the object. The AdditionalTaxesRepository builder
 * looks up a BillingGateway from the scope, so that lookup relies on a gateway binding such as the
 * one registered just before it.
 */
package app.injection;

import app.api.SessionStore;
import app.cache.CacheDataStore;
import billing.BillingGateway;
import billing.additionaltaxes.AdditionalTaxesRepository;
import local.encryption.PreferencesAdapter;
import app.di.CoreServiceFactories;
import userdata.UserKeyStore;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Variant picks the work: 0 and the default fill a module with bindings, 1 only checks its
 * Boolean, and 2 finds a serializer for a class.
 *
 * Only the kinds the app uses are here; the other kinds are in AppModuleDefinitionUnused.java, kept out of the build.
 */
public final class AppModuleDefinition implements Function1 {
    /**
     * Set at construction and chooses the branch of invoke: 0 gives the singles, and any other
     * value gives the factories.
     */
    public final int variant;

    public AppModuleDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object moduleArg) {
        // Only 0 has its own case, so 1, 2 and every other value, negatives included, fall through
        // to default.
        switch (this.variant) {
            case 0: {
                // Koin passes the module being built; any other type fails this cast, and a null
                // module fails the check below.
                Module module = (Module) moduleArg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                DomainServiceFactory domainServiceFactory = new DomainServiceFactory(0);
                Kind singletonKind = Kind.Singleton;
                // The BeanDefinition holds the root scope qualifier, the bound type, no name
                // qualifier, the builder, the kind and no secondary types. SingleInstanceFactory
                // keeps the first object built and returns it on later lookups.
                // DomainServiceFactory(0) builds a DefaultPreferencesAdapter from the scope's
                // DataStore.
                SingleInstanceFactory registerSingle = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesAdapter.class), null, domainServiceFactory, singletonKind, CollectionsKt.emptyList()));
                // With no secondary types, only a lookup for PreferencesAdapter itself finds this
                // binding.
                module.indexPrimaryType(registerSingle);
                // When the module is flagged createdAtStart, the single is queued so it is built
                // when the container starts rather than at first lookup; without this call the
                // flag would not apply to this binding.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(registerSingle);
                }
                ParamServiceFactory paramServiceFactory = new ParamServiceFactory(0);
                // ParamServiceFactory(0) builds a DefaultUserDataStore from a DataStore, so both
                // this single and the adapter above need a DataStore binding in the graph.
                SingleInstanceFactory userKeyStoreSingle = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserKeyStore.class), null, paramServiceFactory, singletonKind, CollectionsKt.emptyList()));
                module.indexPrimaryType(userKeyStoreSingle);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(userKeyStoreSingle);
                }
                RepositoryServiceFactory repositoryServiceFactory = new RepositoryServiceFactory(0);
                // RepositoryServiceFactory(0) builds a DefaultCacheDataStore from the scope's
                // DataStore and Clock.
                SingleInstanceFactory cacheDataStoreSingle = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CacheDataStore.class), null, repositoryServiceFactory, singletonKind, CollectionsKt.emptyList()));
                module.indexPrimaryType(cacheDataStoreSingle);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(cacheDataStoreSingle);
                }
                // SessionStore is a single: its user snapshot is filled by its own background
                // collector, so a new object per lookup answered no user until that first ran.
                CoreServiceFactories coreServiceFactories = new CoreServiceFactories(1);
                // Indexed inline with no createdAtStart check, so this single is built at first
                // lookup even in a module flagged createdAtStart.
                module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionStore.class), null, coreServiceFactories, singletonKind, CollectionsKt.emptyList())));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every variant except 0, including 1 and 2.
                Module module = (Module) moduleArg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                DomainServiceFactory domainServiceFactory = new DomainServiceFactory(4);
                Kind factoryKind = Kind.Factory;
                // Kind.Factory with FactoryInstanceFactory means each lookup reruns
                // DomainServiceFactory(4). Its default case builds a new DefaultBillingGateway
                // over the "bff" ConnectivityStore.
                BeanDefinition billingGatewayDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingGateway.class), null, domainServiceFactory, factoryKind, CollectionsKt.emptyList());
                FactoryInstanceFactory billingGatewayFactory = new FactoryInstanceFactory(billingGatewayDefinition);
                module.indexPrimaryType(billingGatewayFactory);
                ParamServiceFactory paramServiceFactory = new ParamServiceFactory(4);
                // ParamServiceFactory(4) reaches its default case and builds a
                // DefaultAdditionalTaxesRepository. When this module supplies the gateway, its
                // BillingGateway lookup goes through the factory above, so each repository gets a
                // new gateway.
                FactoryInstanceFactory additionalTaxesFactory = new FactoryInstanceFactory(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdditionalTaxesRepository.class), null, paramServiceFactory, factoryKind, CollectionsKt.emptyList()));
                // Neither factory is passed to prepareForCreationAtStart, so both are built only
                // when looked up.
                module.indexPrimaryType(additionalTaxesFactory);
                // Returns Unit because the module is changed in place; the result carries nothing.
                return Unit.INSTANCE;
            }
        }
    }
}
