/*
 * Draws a single banner item through Navigation.BannerItem, using the stored item and click
 * callback, when it is invoked with a composer.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import banner.BannerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamComposable implements Function2 {
    public final BannerItem item;
    public final Function1 onClick;
    public final int changed;

    public ParamComposable(BannerItem bannerItem, Function1 onClick, int changed) {
        this.item = bannerItem;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // As in the other wrappers here, the value sent to n is the stored changed value with bit
        // 1 forced on, e.g. a stored 6 is sent as 7.
        int flags = B1.m_2.n(this.changed | 1);
        Navigation.BannerItem(this.item, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
