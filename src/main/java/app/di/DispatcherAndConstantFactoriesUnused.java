/*
 * Koin definition body with one case: id 0 builds a BrandRepository from the AppComponent the
 * scope returns for that class. Every other id leaves the switch and throws IllegalStateException
 * naming the id, so nothing is built for it.
 */
package app.di;

import app.di2.AppComponent;

import app.wallet.DefaultWalletCustomerIdUseCase;

import app.wallet3.WalletStateHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.DefaultInternetConnectivityNotifier;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import shared.brand.local.BrandRepository;

/**
 * The kinds of DispatcherAndConstantFactories that the app does not use (the kind it uses stays in DispatcherAndConstantFactories). Kept out of the build.
 *
 * Koin definition lambda; ids 0 and the default are singles, id 1 is a factory.
 */
public final class DispatcherAndConstantFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public DispatcherAndConstantFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                // A single definition, so one BrandRepository is shared.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // AppComponent is fetched through a call on the scope given its Kotlin class and
                // cast to it, and the repository receives the whole component.
                return new BrandRepository((AppComponent) factory.a(null, null, Reflection.getOrCreateKotlinClass(AppComponent.class)));
        }
        // Unknown ids fail here instead of building something else; for example, factoryId 1
        // throws with the message "Unknown factoryId: 1".
        throw new IllegalStateException("Unknown factoryId: " + this.factoryId);
    }
}
