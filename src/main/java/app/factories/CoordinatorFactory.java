/*
 * Builds a fresh RecommendationViewModel each time Koin calls this factory lambda. The first
 * argument is the resolving Scope and the second the call's ParametersHolder. All eight
 * constructor collaborators come from that scope with no qualifier and no parameters, so each must
 * have a default definition reachable from it. The parameters are only null-checked and are
 * otherwise unused.
 */
package app.factories;

import app.analytics3.BaseProductTracker;

import app.basket.AddOrUpdateBasketItemUseCase;
import app.basket.ProductLookupSource;

import app.basket.repository.BasketRepository;

import app.cache2.RemoteConfig;

import app.recommendation.RecommendationRepository;

import basket.usecase.ProductRemoteSource;
import basket.usecase.ProductUpdateListener;

import recommendation2.RecommendationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CoordinatorFactory implements Function2 {
    @Override
    public final Object invoke(Object first, Object second)
    {
        // The casts rely on Koin passing the scope first and the parameters second; any other
        // argument type fails here with ClassCastException.
        Scope scope = (Scope) first;
        ParametersHolder parameters = (ParametersHolder) second;
        // Both checks run before any resolution, so a null argument throws without touching the
        // scope.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are resolved left to right in constructor order, and Koin's get throws if a
        // type has no definition. One unresolvable collaborator therefore aborts the whole view
        // model.
        return new RecommendationViewModel(
                (BasketRepository) scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null),
                (BaseProductTracker) scope.get(Reflection.getOrCreateKotlinClass(BaseProductTracker.class), null, null),
                (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null),
                (RecommendationRepository) scope.get(Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, null),
                (AddOrUpdateBasketItemUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddOrUpdateBasketItemUseCase.class), null, null),
                (ProductLookupSource) scope.get(Reflection.getOrCreateKotlinClass(ProductLookupSource.class), null, null),
                (ProductUpdateListener) scope.get(Reflection.getOrCreateKotlinClass(ProductUpdateListener.class), null, null),
                (ProductRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(ProductRemoteSource.class), null, null));
    }
}
