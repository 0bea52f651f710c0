/*
 * Runs BannersView again with the captured view model and slot, using the Composer passed to
 * invoke; the Integer passed with it is unboxed but not used.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import banner.BannerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerContent implements Function2 {
    public final BannerViewModel bannerViewModel;
    public final Function2 bannerSlot;
    public final int changedFlags;

    public BannerContent(BannerViewModel bannerViewModel, Function2 function2, int i) {
        this.bannerViewModel = bannerViewModel;
        this.bannerSlot = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags runs: stored 4 becomes 5, and
        // stored 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BannersViewKt.BannersView(this.bannerViewModel, this.bannerSlot, composer, changed);
        return Unit.INSTANCE;
    }
}
