package app.factories;

import address.AddressRepository;

import address2.UserAddressListViewModel;

import app.analytics3.RecommendationsTracker;

import analytics6.AnalyticsTracker;




import app.guest.usecase.GetAddressByLatLngUseCase;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambdas keyed by variant: 0 builds RecommendationsTracker, 1 builds
 * CacheBackedRepository, and any other value builds UserAddressListViewModel.
 *
 * Only the kinds the app uses (0 and the default) are here; kind 1 is in ServiceFactoriesUnused.java, kept out of the build.
 */
public final class ServiceFactories implements Function2 {
    public final int variant;

    public ServiceFactories(int variant)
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
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new RecommendationsTracker((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            default:
            {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Every dependency is fetched unqualified from the current scope. A missing or
                // only-qualified definition makes scope.get throw when the factory runs.
                return new UserAddressListViewModel((AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
                        (GetAddressByLatLngUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAddressByLatLngUseCase.class), null, null));
            }
        }
    }
}
