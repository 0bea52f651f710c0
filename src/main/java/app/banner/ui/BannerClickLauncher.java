/*
 * Each invoke returns Unit as soon as the coroutine has been started, without waiting for
 * BannerSelectEffect to finish.
 */
package app.banner.ui;

import banner.Banner;
import banner.BannerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * On a banner click, the click is tracked first, then a coroutine runs the banner action on the
 * composition's scope.
 */
public final class BannerClickLauncher implements Function1<Banner, Unit> {
    public final BannerViewModel bannerHandler;
    public final CoroutineScope scope;
    public final Function2 onBannerAction;

    public BannerClickLauncher(
            BannerViewModel bannerViewModel, CoroutineScope coroutineScope,
            Function2 onBannerAction) {
        this.bannerHandler = bannerViewModel;
        this.scope = coroutineScope;
        this.onBannerAction = onBannerAction;
    }

    @Override
    public final Unit invoke(Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        // Runs on the caller's thread before launch, so the click is recorded even when the scope
        // is already cancelled and the effect never starts.
        this.bannerHandler.getAnalytics().onBannerClicked(banner);
        Function2 onBannerAction = this.onBannerAction;
        // The lambda captures the local action and the banner, ignores its scope argument and
        // passes its continuation on to BannerSelectEffect.
        Function2 bannerSelectEffect = (coroutineScope, continuation) ->
                BannerSelectEffectKt.BannerSelectEffect(onBannerAction, banner, (Continuation) continuation);
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own
        // dispatcher and job, and DEFAULT start schedules it at once.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, bannerSelectEffect);
        return Unit.INSTANCE;
    }
}
