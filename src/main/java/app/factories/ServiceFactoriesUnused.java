/*
 * Koin factory lambda, callable from Java as a Function2, that returns a CacheBackedRepository
 * built on the AppCacheRepository resolved from the given scope. The variant is stored per
 * instance, but case 1 and the default share one body, so every variant builds the same thing.
 */
package app.factories;

import address.AddressRepository;

import address2.UserAddressListViewModel;

import app.cache2.AppCacheRepository;

import app.guest.usecase.GetAddressByLatLngUseCase;

import cache.CacheBackedRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambdas keyed by variant: 0 builds RecommendationsTracker, 1 builds
 * CacheBackedRepository, and any other value builds UserAddressListViewModel.
 *
 * The kind of ServiceFactories that the app does not use (kinds 0 and the default stay in ServiceFactories). Kept out of the build.
 */
public final class ServiceFactoriesUnused implements Function2 {
    public final int variant;

    public ServiceFactoriesUnused(int variant)
    {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second)
    {
        int variant = this.variant;
        Scope scope = (Scope) first;
        // The casts run before the switch, so wrong argument types fail even in the variants that
        // ignore the parameters.
        ParametersHolder parameters = (ParametersHolder) second;
        switch (variant)
        {
            case 1:
            default:
                // These names are the receiver and lambda parameter names of a Kotlin factory
                // block; a null scope or parameters throws here before any lookup.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // A null qualifier and null parameters ask Koin for the default AppCacheRepository
                // binding, and the lookup throws if none is defined.
                return new CacheBackedRepository((AppCacheRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(AppCacheRepository.class)));
        }
    }
}
