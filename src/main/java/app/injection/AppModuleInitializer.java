package app.injection;

import M0.e1_2;

import bazaar.tech.com.AppApplication;

import common.ImageCompression;

import local.encryption.DatabaseDriverFactory;

import app.device.ConfigSource;
import app.device.DeviceIdentifierProvider;

import deviceinfo.DeviceInfoSource;

import identity.IdentityDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import geocoder.PlatformGeocoder;

import t0.n0_2;

import time.Clock;

/**
 * kind picks the body; 0 registers the application-level definitions in the given module.
 */
public final class AppModuleInitializer implements Function1 {
    public final int kind;
    public final Object arg;

    public AppModuleInitializer(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$module) {
        switch (kind) {
            case 0:
                Ur.a_2 module = (Ur.a_2) $this$module;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // arg has to be the AppApplication when kind is 0, or the cast fails.
                final AppApplication application = (AppApplication) arg;
                AppSingletonFactory configDefinition = new AppSingletonFactory(application);
                Rr.b_2 singleton = Rr.b_2.Singleton;
                KClass configClass = Reflection.getOrCreateKotlinClass(ConfigSource.class);
                Wr.a_2 rootQualifier = Xr.b_2.c;
                Sr.e_2 configInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, configClass, null, configDefinition, singleton), module);
                boolean createdAtStart = module.a;
                // Singletons go into the eager list only when the module was declared
                // created-at-start.
                if (createdAtStart) {
                    module.c.add(configInstance);
                }
                BasketItemLambda driverDefinition = new BasketItemLambda(application, 0);
                KClass driverClass = Reflection.getOrCreateKotlinClass(DatabaseDriverFactory.class);
                Sr.e_2 driverInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, driverClass, null, driverDefinition, singleton), module);
                if (createdAtStart) {
                    module.c.add(driverInstance);
                }
                IdentityDefinition identityDefinition = new IdentityDefinition(application, 1);
                KClass identityClass = Reflection.getOrCreateKotlinClass(DeviceIdentifierProvider.class);
                Sr.e_2 identityInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, identityClass, null, identityDefinition, singleton), module);
                if (createdAtStart) {
                    module.c.add(identityInstance);
                }
                GeocoderFactory geocoderDefinition = new GeocoderFactory(application);
                KClass geocoderClass = Reflection.getOrCreateKotlinClass(PlatformGeocoder.class);
                Sr.e_2 geocoderInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, geocoderClass, null, geocoderDefinition, singleton), module);
                if (createdAtStart) {
                    module.c.add(geocoderInstance);
                }
                FeatureFactory clockDefinition = new FeatureFactory(0);
                KClass clockClass = Reflection.getOrCreateKotlinClass(Clock.class);
                Sr.e_2 clockInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, clockClass, null, clockDefinition, singleton), module);
                if (createdAtStart) {
                    module.c.add(clockInstance);
                }
                PagedFlowFactory dataStoreDefinition = new PagedFlowFactory(application, 0);
                KClass dataStoreClass = Reflection.getOrCreateKotlinClass(t2.h_2.class);
                Sr.e_2 dataStoreInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, dataStoreClass, null, dataStoreDefinition, singleton), module);
                if (createdAtStart) {
                    module.c.add(dataStoreInstance);
                }
                OtpLambda deviceInfoDefinition = new OtpLambda(application, 0);
                // Device info is registered as a factory, so every lookup builds a new instance
                // and it is never added to the eager list.
                Rr.b_2 factory = Rr.b_2.Factory;
                KClass deviceInfoClass = Reflection.getOrCreateKotlinClass(DeviceInfoSource.class);
                Rr.a_2 deviceInfoBean = new Rr.a_2<>(rootQualifier, deviceInfoClass, null, deviceInfoDefinition, factory);
                module.a(new Sr.a_2<>(deviceInfoBean));
                DependencyFactory compressorDefinition = new DependencyFactory(0);
                KClass compressorClass = Reflection.getOrCreateKotlinClass(ImageCompression.class);
                Sr.e_2 compressorInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, compressorClass, null, compressorDefinition, singleton), module);
                if (createdAtStart) {
                    module.c.add(compressorInstance);
                }
                return Unit.INSTANCE;
            case 1:
                Boolean value = (Boolean) $this$module;
                value.booleanValue();
                ((n0_2) arg).setValue(value);
                return Unit.INSTANCE;
            case 2:
                O0.c_2 $this$drawWithContent = (O0.c_2) $this$module;
                Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                // With kind 2, arg is what gets drawn after the content.
                O0.e_2.i($this$drawWithContent, (e1_2) arg, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            default:
                ko.s_2 $this$HttpResponseValidator = (ko.s_2) $this$module;
                Intrinsics.checkNotNullParameter($this$HttpResponseValidator, "$this$HttpResponseValidator");
                // With kind 3 and above, the validator takes its setting from the client config
                // passed as arg, then receives one more handler.
                $this$HttpResponseValidator.c = ((fo.f_2) arg).g;
                $this$HttpResponseValidator.a.add(new ko.i_2(2, null));
                return Unit.INSTANCE;
        }
    }
}
