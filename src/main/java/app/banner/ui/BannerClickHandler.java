/*
 * Passes a banner click, a BannerItem with a Double, on to the wrapped two-argument callback
 * unchanged and returns Unit.
 */
package app.banner.ui;

import banner.BannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickHandler implements Function2 {
    public final Function2 onBannerClick;

    public BannerClickHandler(Function2 function2) {
        this.onBannerClick = function2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        BannerItem banner = (BannerItem) p0;
        Double value = (Double) p1;
        // Unboxing makes a null value throw here, before the banner is checked or the callback
        // runs.
        value.doubleValue();
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.onBannerClick.invoke(banner, value);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
