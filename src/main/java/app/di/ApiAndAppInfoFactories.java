package app.di;

import app.device.ConfigSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.HttpClientBuilder;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Koin definition lambda; ids 0 to 2 are factories and the default builds the shared HTTP client
 * configuration.
 *
 * Only the kind the app uses is here; the other kinds are in ApiAndAppInfoFactoriesUnused.java, kept out of the build.
 */
public final class ApiAndAppInfoFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public ApiAndAppInfoFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                ConfigSource configSource = (ConfigSource) factory.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                // The platform field is the fixed string "Android"; the other fields come from
                // ConfigSource.
                return new HttpClientBuilder.ClientConfig(configSource.getAppVersion(), configSource.getAppBuild(), configSource.getDeviceModel(), "Android", configSource.getLocale(), configSource.getTimeZone());
        }
    }
}
