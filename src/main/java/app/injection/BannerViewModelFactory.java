/*
 * Koin view-model lambda that builds a BannerViewModel from a BannerRepository and a
 * BannerEventListener resolved from the scope it runs on; the parameters holder is only
 * null-checked.
 */
package app.injection;

import app.banner.analytics.BannerEventListener;
import app.banner.data.BannerRepository;
import banner.BannerViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the categories module (app/bundle2/ServiceModuleLambda kind 1): kind 0 builds
 * the banners' view model. No other kind is created.
 */
public final class BannerViewModelFactory implements Function2 {
    public final int kind;

    public BannerViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) paramsArg, "it");
        // Both lookups pass no qualifier and no parameters, so each resolves the plain binding of
        // its type. With Koin, a type that has no definition throws when this view model is built.
        return new BannerViewModel(
                (BannerRepository) scope.get(Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null),
                (BannerEventListener) scope.get(Reflection.getOrCreateKotlinClass(BannerEventListener.class), null, null));
    }
}
