/*
 * Compose lambda that calls WelvaNixCarouselCompose with the captured view model, the content
 * lambda and the flags, using the Composer it is invoked with.
 */
package app.welvanix.ui;

import B1.m_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import bazaar.tech.com.catalog.ui.deals.viewmodel.WelvaNixViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WelvaNixCarouselScope implements Function2 {
    public final WelvaNixViewModel viewModel;
    public final Function1 content;
    public final int flags;

    public WelvaNixCarouselScope(WelvaNixViewModel viewModel, Function1 content, int flags) {
        this.viewModel = viewModel;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        WelvaNixCarouselKt.WelvaNixCarouselCompose(this.viewModel, this.content, composer, m_2.n(this.flags | 1));
        return Unit.INSTANCE;
    }
}
