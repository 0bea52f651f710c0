/*
 * Registers the app-wide Koin definitions for one module: configuration, the encrypted database
 * driver factory, device identity, geocoding, a clock, a preferences DataStore, device info and
 * image processing. Each definition object is wrapped in a BeanDefinition on the root scope, with
 * no name qualifier and no secondary types, and is indexed by its primary type. Singletons are
 * also queued for eager creation when the module is flagged createdAtStart. Several definitions
 * capture the AppApplication passed in as arg, and some resolve other types registered here, such
 * as ConfigSource, when they are built.
 */
package app.injection;

import bazaar.tech.com.AppApplication;

import app.api.ImageProcessor;

import local.encryption.DatabaseDriverFactory;

import app.device.ConfigSource;
import app.device.DeviceIdentifierProvider;

import device.status.ClientInfoSource;

import app.credit.pending.PendingSheetAction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import geocoder.PlatformGeocoder;

import clock.Clock;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * kind picks the body; 0 registers the application-level definitions in the given module.
 *
 * Only the kind the app uses is here; the other kinds are in AppModuleInitializerUnused.java, kept out of the build.
 */
public final class AppModuleInitializer implements Function1 {
    public final int kind;
    /**
     * Holds the AppApplication; it is cast when invoke runs, so an object of any other type fails
     * there with ClassCastException.
     */
    public final Object arg;

    public AppModuleInitializer(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$module) {
        switch (kind) {
            case 0:
            // The default case shares the case 0 body, so every kind value registers the same
            // definitions.
            default:
                Module module = (Module) $this$module;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                final AppApplication application = (AppApplication) arg;
                // AppSingletonFactory builds ConfigSource from the application. The driver-factory
                // and device-info definitions below look ConfigSource up from the scope when they
                // are built.
                AppSingletonFactory configDefinition = new AppSingletonFactory(application);
                Kind singleton = Kind.Singleton;
                KClass configClass = Reflection.getOrCreateKotlinClass(ConfigSource.class);
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory configInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, configClass, null, configDefinition, singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(configInstance);
                // The flag is read once and reused for every singleton below. The one factory
                // definition is never queued, because it makes a new instance on each lookup.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.prepareForCreationAtStart(configInstance);
                }
                // Besides ConfigSource, the driver factory resolves UserKeyStore from the scope, a
                // type that is not among those registered here.
                BasketItemLambda driverDefinition = new BasketItemLambda(application, 0);
                KClass driverClass = Reflection.getOrCreateKotlinClass(DatabaseDriverFactory.class);
                SingleInstanceFactory driverInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, driverClass, null, driverDefinition, singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(driverInstance);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(driverInstance);
                }
                PendingSheetAction identityDefinition = new PendingSheetAction(application, 1);
                KClass identityClass = Reflection.getOrCreateKotlinClass(DeviceIdentifierProvider.class);
                SingleInstanceFactory identityInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, identityClass, null, identityDefinition, singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(identityInstance);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(identityInstance);
                }
                GeocoderFactory geocoderDefinition = new GeocoderFactory(application);
                KClass geocoderClass = Reflection.getOrCreateKotlinClass(PlatformGeocoder.class);
                SingleInstanceFactory geocoderInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, geocoderClass, null, geocoderDefinition, singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(geocoderInstance);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(geocoderInstance);
                }
                FeatureFactory clockDefinition = new FeatureFactory(0);
                KClass clockClass = Reflection.getOrCreateKotlinClass(Clock.class);
                SingleInstanceFactory clockInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, clockClass, null, clockDefinition, singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(clockInstance);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(clockInstance);
                }
                // DataStore is registered under its raw class, so it is looked up as DataStore
                // with no key type; being a singleton, it keeps a single store for its file.
                PagedFlowFactory dataStoreDefinition = new PagedFlowFactory(application, 0);
                KClass dataStoreClass = Reflection.getOrCreateKotlinClass(androidx.datastore.core.DataStore.class);
                SingleInstanceFactory dataStoreInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, dataStoreClass, null, dataStoreDefinition, singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(dataStoreInstance);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dataStoreInstance);
                }
                // Registered as a factory, so each lookup builds a new DeviceInfoCollector from
                // the DeviceIdentifierProvider and ConfigSource singletons plus the application.
                OtpLambda deviceInfoDefinition = new OtpLambda(application, 0);
                Kind factory = Kind.Factory;
                KClass deviceInfoClass = Reflection.getOrCreateKotlinClass(ClientInfoSource.class);
                BeanDefinition deviceInfoBean = new BeanDefinition<>(rootQualifier, deviceInfoClass, null, deviceInfoDefinition, factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(deviceInfoBean));
                DependencyFactory compressorDefinition = new DependencyFactory(0);
                KClass compressorClass = Reflection.getOrCreateKotlinClass(ImageProcessor.class);
                // ImageCompressor is reachable only as ImageProcessor, because no secondary types
                // are given.
                SingleInstanceFactory compressorInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, compressorClass, null, compressorDefinition, singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(compressorInstance);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(compressorInstance);
                }
                return Unit.INSTANCE;
        }
    }
}
