package app.banner.ui;

import navigation.AppNavigator;
import coroutines.CoroutineBuilders;
import banner.BannerItem;
import banner.BannerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a banner click, the click is tracked first, then a coroutine runs the banner action on the
 * navigator scope.
 */
public final class BannerClickLauncher implements Function1 {
    public final BannerViewModel bannerHandler;
    public final AppNavigator scope;
    public final Function2 onBannerAction;

    public BannerClickLauncher(
            BannerViewModel bannerViewModel, AppNavigator appNavigator,
            Function2 function2) {
        this.bannerHandler = bannerViewModel;
        this.scope = appNavigator;
        this.onBannerAction = function2;
    }

    @Override
    public final Object invoke(Object p0) {
        BannerItem banner = (BannerItem) p0;
        // Tracking is never reached for a null banner; the check throws first.
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.bannerHandler.analytics.trackClick(banner);
        BannerSelectEffect bannerSelectEffect = new BannerSelectEffect(
                this.onBannerAction, banner,
                null);
        // The trailing 3 marks the two null arguments as omitted, so the launch defaults are used.
        CoroutineBuilders.launch(this.scope, null, null, bannerSelectEffect, 3);
        return Unit.INSTANCE;
    }
}
