package app.factories;

import app.analytics3.BaseProductTracker;

import app.basket.AddOrUpdateBasketItemUseCase;
import app.basket.BundleLookupSource;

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

/**
 * Builds a RecommendationViewModel from eight unqualified scope lookups. The ParametersHolder is
 * checked for null but never read.
 */
public final class CoordinatorFactory implements Function2 {
    @Override
    public final Object invoke(Object first, Object second)
    {
        Scope scope = (Scope) first;
        ParametersHolder parameters = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are fetched in constructor order. Each one needs an unqualified definition in
        // reach of this scope, or creation throws.
        return new RecommendationViewModel(
                (RecommendationRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(RecommendationRepository.class)),
                (BaseProductTracker) scope.get(null, null, Reflection.getOrCreateKotlinClass(BaseProductTracker.class)),
                (RemoteConfig) scope.get(null, null, Reflection.getOrCreateKotlinClass(RemoteConfig.class)),
                (BasketRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(BasketRepository.class)),
                (AddOrUpdateBasketItemUseCase) scope.get(null, null, Reflection.getOrCreateKotlinClass(AddOrUpdateBasketItemUseCase.class)),
                (BundleLookupSource) scope.get(null, null, Reflection.getOrCreateKotlinClass(BundleLookupSource.class)),
                (ProductRemoteSource) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProductRemoteSource.class)),
                (ProductUpdateListener) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProductUpdateListener.class)));
    }
}
