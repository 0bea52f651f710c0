/*
 * A one-argument Kotlin function object carrying an int variant that is fixed at construction.
 * invoke switches on variant, but the switch holds only a default branch, so every variant, 0
 * included, does the same thing. It casts the argument to String, rejects null and returns Unit.
 * Nothing is stored or built, so calls need no order and leave no state behind.
 */
package app.injection;

import app.di.ApiAndAppInfoFactories;
import app.di.BazaarApiClientFactories;
import app.di.BazaarPayApiClientFactories;
import app.di.DispatcherAndConstantFactories;
import app.di.ProfileFactories;
import app.di.ServiceDefinition;
import app.di.UseCaseDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import moduledsl.KoinDsl;

import network.connectivity.ConnectivityLogger;
import network.connectivity.ConnectivityStore;
import network.connectivity.HttpClientBuilder;
import network.connectivity.InternetConnectivityNotifier;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The kinds of NetworkModule that the app does not use (the kind it uses stays in NetworkModule). Kept out of the build.
 *
 * Koin module body; variant picks the branch. Variant 0 fills a module with connectivity
 * singletons, and any other variant only null-checks a String argument and does nothing more.
 */
public final class NetworkModuleUnused implements Function1 {
    public final int variant;

    public NetworkModuleUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 registers definitions. Every other variant falls to default, which casts value to
        // String, so passing a Module there fails with a ClassCastException.
        switch (variant) {
            default:
                // A non-String argument fails the cast with ClassCastException. A null passes the
                // cast and then throws NullPointerException naming the parameter it.
                Intrinsics.checkNotNullParameter((String) value, "it");
                return Unit.INSTANCE;
        }
    }
}
