/*
 * Koin module body that registers eight definitions in the root scope, each backed by a variant-0
 * provider from this package. The five factory definitions build a new instance on every request:
 * ConfigGateway, RemoteConfig, AppCacheObserver, OrderConfigurationUseCase and
 * DeliveryFeeCampaignProvider. The three singletons keep one instance each and are queued for
 * eager creation only when the module is createdAtStart: RemoteConfigSource, AppCacheDataSource
 * and AppCacheRepository. Providers resolve their dependencies when invoked, so the order of
 * registration here does not fix the order in which objects are built.
 */
package rating.defaults;

import app.remoteconfig.ConfigGateway;
import app.remoteconfig.RemoteConfigSource;

import app.cache2.AppCacheObserver;
import app.cache2.AppCacheRepository;
import app.cache2.RemoteConfig;

import app.config.data.AppCacheDataSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import order.config.DeliveryFeeCampaignProvider;
import order.config.OrderConfigurationUseCase;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

// Declares the configuration, app cache and order configuration definitions of the module.
public final class DefaultsInitializer implements Function1 {
  @Override
  public final Object invoke(Object o) {
    Module module = (Module) o;
    Intrinsics.checkNotNullParameter(module, "$this$module");
    // Variant 0 builds a DefaultConfigGateway over the ConnectivityStore named "bff".
    FactoryProvider configGatewayProvider = new FactoryProvider(0);
    Kind factoryKind = Kind.Factory;
    KClass configGatewayClass = Reflection.getOrCreateKotlinClass(ConfigGateway.class);
    // All definitions share the root scope qualifier, so they resolve from the global scope and
    // not from a named scope.
    Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
    // The null fills the qualifier slot, so the type is registered without a name. The empty list
    // binds no secondary types, so a lookup by a supertype will not find it.
    BeanDefinition configGatewayDefinition = new BeanDefinition<>(rootQualifier, configGatewayClass, null, configGatewayProvider, factoryKind, CollectionsKt.emptyList());
    module.indexPrimaryType(new FactoryInstanceFactory<>(configGatewayDefinition));

    SingleProvider remoteConfigSourceProvider = new SingleProvider(0);
    Kind singletonKind = Kind.Singleton;
    KClass remoteConfigSourceClass = Reflection.getOrCreateKotlinClass(RemoteConfigSource.class);
    SingleInstanceFactory remoteConfigSourceFactory = new SingleInstanceFactory<>(
        new BeanDefinition<>(rootQualifier, remoteConfigSourceClass, null, remoteConfigSourceProvider, singletonKind, CollectionsKt.emptyList()));
    module.indexPrimaryType(remoteConfigSourceFactory);
    // Read once and reused for each singleton below. Factories are never made eager because they
    // create a new instance on each request anyway.
    boolean createdAtStart = module.get_createdAtStart();
    if (createdAtStart) {
      module.prepareForCreationAtStart(remoteConfigSourceFactory);
    }

    // Variant 0 returns a DefaultAppCacheDataSource built from PreferencesAdapter and Json.
    DomainProvider appCacheDataSourceProvider = new DomainProvider(0);
    KClass appCacheDataSourceClass = Reflection.getOrCreateKotlinClass(AppCacheDataSource.class);
    SingleInstanceFactory appCacheDataSourceFactory = new SingleInstanceFactory<>(
        new BeanDefinition<>(rootQualifier, appCacheDataSourceClass, null, appCacheDataSourceProvider, singletonKind, CollectionsKt.emptyList()));
    module.indexPrimaryType(appCacheDataSourceFactory);
    if (createdAtStart) {
      module.prepareForCreationAtStart(appCacheDataSourceFactory);
    }

    // Variant 0 returns an app.cache2.RemoteConfigSource wrapping the RemoteConfigSource singleton
    // above. Each request makes a new wrapper around that one shared source.
    UseCaseProvider remoteConfigProvider = new UseCaseProvider(0);
    KClass remoteConfigClass = Reflection.getOrCreateKotlinClass(RemoteConfig.class);
    BeanDefinition remoteConfigDefinition = new BeanDefinition<>(rootQualifier, remoteConfigClass, null, remoteConfigProvider, factoryKind, CollectionsKt.emptyList());
    module.indexPrimaryType(new FactoryInstanceFactory<>(remoteConfigDefinition));

    // Singleton DefaultAppCacheRepository built over the AppCacheDataSource singleton, Clock and
    // Json.
    RepositoryProvider appCacheRepositoryProvider = new RepositoryProvider(0);
    KClass appCacheRepositoryClass = Reflection.getOrCreateKotlinClass(AppCacheRepository.class);
    SingleInstanceFactory appCacheRepositoryFactory = new SingleInstanceFactory<>(
        new BeanDefinition<>(rootQualifier, appCacheRepositoryClass, null, appCacheRepositoryProvider, singletonKind, CollectionsKt.emptyList()));
    module.indexPrimaryType(appCacheRepositoryFactory);
    if (createdAtStart) {
      module.prepareForCreationAtStart(appCacheRepositoryFactory);
    }

    // Variant 0 builds a ConfigurationRepository, and that object is what requests for
    // AppCacheObserver receive.
    DataSourceProvider appCacheObserverProvider = new DataSourceProvider(0);
    KClass appCacheObserverClass = Reflection.getOrCreateKotlinClass(AppCacheObserver.class);
    BeanDefinition appCacheObserverDefinition = new BeanDefinition<>(rootQualifier, appCacheObserverClass, null, appCacheObserverProvider, factoryKind, CollectionsKt.emptyList());
    module.indexPrimaryType(new FactoryInstanceFactory<>(appCacheObserverDefinition));

    // Variant 0 builds a DefaultOrderConfigurationUseCase, which itself requests AppCacheObserver.
    MapperProvider orderConfigurationProvider = new MapperProvider(0);
    KClass orderConfigurationClass = Reflection.getOrCreateKotlinClass(OrderConfigurationUseCase.class);
    BeanDefinition orderConfigurationDefinition = new BeanDefinition<>(rootQualifier, orderConfigurationClass, null, orderConfigurationProvider, factoryKind, CollectionsKt.emptyList());
    module.indexPrimaryType(new FactoryInstanceFactory<>(orderConfigurationDefinition));

    // Registered as a factory, so it is never eager, whatever createdAtStart says.
    DeliveryFeeCampaignFactory deliveryFeeCampaignProvider = new DeliveryFeeCampaignFactory(0);
    KClass deliveryFeeCampaignClass = Reflection.getOrCreateKotlinClass(DeliveryFeeCampaignProvider.class);
    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, deliveryFeeCampaignClass, null, deliveryFeeCampaignProvider, factoryKind, CollectionsKt.emptyList())));
    // The module DSL lambda yields no value, so it returns Unit.
    return Unit.INSTANCE;
  }
}
