/*
 * Restart lambda that calls BrandSectionKt.BrandList again with the captured grid state, item
 * list, item content and BrandUiModel, using the Composer it receives.
 */
package brand.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import B1.m_2;
import brand.ui2.BrandUiModel;
import e0.O_2;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListComposable implements Function2 {
    public final O_2 gridState;
    public final List items;
    public final Function2 content;
    public final BrandUiModel itemKeys;
    public final int changedFlags;

    public ListComposable(O_2 gridState, List items, Function2 content, BrandUiModel itemKeys, int changedFlags) {
        this.gridState = gridState;
        this.items = items;
        this.content = content;
        this.itemKeys = itemKeys;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed value is unboxed and discarded; BrandList receives the stored
        // changedFlags with bit 1 set and passed through m_2.n.
        int updatedFlags = m_2.n(this.changedFlags | 1);
        BrandSectionKt.BrandList(this.gridState, this.items, this.content, this.itemKeys, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
