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
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new BannerViewModel(
                (BannerRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null),
                (BannerEventListener) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BannerEventListener.class), null, null));
    }
}
