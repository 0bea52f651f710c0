/*
 * Restart lambda that calls BrandItemComposables.brandItemColumn again with its captured model,
 * content and config.
 */
package brand.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import B1.m_2;
import brand.ui2.BrandItemUiModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupedComposable implements Function2 {
    public final BrandItemUiModel modelState;
    public final Function1 content;
    public final BrandItemUiConfig callbacks;
    public final int changedFlags;
    public final int extraFlags;

    public GroupedComposable(BrandItemUiModel modelState, Function1 content, BrandItemUiConfig callbacks, int changedFlags, int extraFlags) {
        this.modelState = modelState;
        this.content = content;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Only changedFlags is adjusted, by setting bit 1 and passing it through m_2.n. extraFlags
        // goes through untouched as the last argument, and the incoming changed value is discarded
        // after a getClass check that throws if it is null.
        int updatedFlags = m_2.n(this.changedFlags | 1);
        BrandItemUiConfig brandItemUiConfig = this.callbacks;
        int extra = this.extraFlags;
        BrandItemComposables.brandItemColumn(this.modelState, this.content, brandItemUiConfig, composer, updatedFlags, extra);
        return Unit.INSTANCE;
    }
}
