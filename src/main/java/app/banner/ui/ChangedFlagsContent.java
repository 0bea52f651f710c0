/*
 * Calls EmptyItemState again with the given Composer and the stored flags with bit 0 set; the
 * Integer argument is unboxed and otherwise ignored.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsContent implements Function2 {
    public final int changedFlags;

    public ChangedFlagsContent(int i) {
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Stored flags of 0 reach updateChangedFlags as 1.
        EmptyItemStateKt.EmptyItemState(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
