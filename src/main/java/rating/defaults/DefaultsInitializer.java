package rating.defaults;

import app.remoteconfig.ConfigGateway;
import app.remoteconfig.RemoteConfigSource;

import app.cache2.AppCacheObserver;
import app.cache2.AppCacheRepository;
import app.cache2.RemoteConfig;

import app.config.data.AppCacheDataSource;

import injection.SingleRegistrar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import order.config.DeliveryFeeCampaignProvider;
import order.config.OrderConfigurationUseCase;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import registration.FactoryRegistrar;

// Declares the configuration, app cache and order configuration definitions of the module.
public final class DefaultsInitializer implements Function1 {
  @Override
  public final Object invoke(Object o) {
    Module module = (Module) o;
    Intrinsics.checkNotNullParameter(module, "$this$module");
    FactoryProvider configGatewayProvider = new FactoryProvider(0);
    Kind factoryKind = Kind.Factory;
    ReflectionFactory reflection = Reflection.factory;
    KClass configGatewayClass = reflection.getOrCreateKotlinClass(ConfigGateway.class);
    StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
    BeanDefinition configGatewayDefinition = new BeanDefinition<>(rootQualifier, configGatewayClass, null, configGatewayProvider, factoryKind);
    module.indexPrimaryType(new FactoryInstanceFactory<>(configGatewayDefinition));

    SingleProvider remoteConfigSourceProvider = new SingleProvider(0);
    Kind singletonKind = Kind.Singleton;
    KClass remoteConfigSourceClass = reflection.getOrCreateKotlinClass(RemoteConfigSource.class);
    SingleInstanceFactory remoteConfigSourceFactory = SingleRegistrar.indexSingle(
        new BeanDefinition<>(rootQualifier, remoteConfigSourceClass, null, remoteConfigSourceProvider, singletonKind), module);
    boolean createdAtStart = module._createdAtStart;
    if (createdAtStart) {
      module.eagerInstances.add(remoteConfigSourceFactory);
    }

    DomainProvider appCacheDataSourceProvider = new DomainProvider(0);
    KClass appCacheDataSourceClass = reflection.getOrCreateKotlinClass(AppCacheDataSource.class);
    SingleInstanceFactory appCacheDataSourceFactory = SingleRegistrar.indexSingle(
        new BeanDefinition<>(rootQualifier, appCacheDataSourceClass, null, appCacheDataSourceProvider, singletonKind), module);
    if (createdAtStart) {
      module.eagerInstances.add(appCacheDataSourceFactory);
    }

    UseCaseProvider remoteConfigProvider = new UseCaseProvider(0);
    KClass remoteConfigClass = reflection.getOrCreateKotlinClass(RemoteConfig.class);
    BeanDefinition remoteConfigDefinition = new BeanDefinition<>(rootQualifier, remoteConfigClass, null, remoteConfigProvider, factoryKind);
    module.indexPrimaryType(new FactoryInstanceFactory<>(remoteConfigDefinition));

    RepositoryProvider appCacheRepositoryProvider = new RepositoryProvider(0);
    KClass appCacheRepositoryClass = reflection.getOrCreateKotlinClass(AppCacheRepository.class);
    SingleInstanceFactory appCacheRepositoryFactory = SingleRegistrar.indexSingle(
        new BeanDefinition<>(rootQualifier, appCacheRepositoryClass, null, appCacheRepositoryProvider, singletonKind), module);
    if (createdAtStart) {
      module.eagerInstances.add(appCacheRepositoryFactory);
    }

    DataSourceProvider appCacheObserverProvider = new DataSourceProvider(0);
    KClass appCacheObserverClass = reflection.getOrCreateKotlinClass(AppCacheObserver.class);
    BeanDefinition appCacheObserverDefinition = new BeanDefinition<>(rootQualifier, appCacheObserverClass, null, appCacheObserverProvider, factoryKind);
    module.indexPrimaryType(new FactoryInstanceFactory<>(appCacheObserverDefinition));

    MapperProvider orderConfigurationProvider = new MapperProvider(0);
    KClass orderConfigurationClass = reflection.getOrCreateKotlinClass(OrderConfigurationUseCase.class);
    BeanDefinition orderConfigurationDefinition = new BeanDefinition<>(rootQualifier, orderConfigurationClass, null, orderConfigurationProvider, factoryKind);
    module.indexPrimaryType(new FactoryInstanceFactory<>(orderConfigurationDefinition));

    ModuleProvider deliveryFeeCampaignProvider = new ModuleProvider(0);
    KClass deliveryFeeCampaignClass = reflection.getOrCreateKotlinClass(DeliveryFeeCampaignProvider.class);
    FactoryRegistrar.indexFactory(new BeanDefinition<>(rootQualifier, deliveryFeeCampaignClass, null, deliveryFeeCampaignProvider, factoryKind), module);
    return Unit.INSTANCE;
  }
}
