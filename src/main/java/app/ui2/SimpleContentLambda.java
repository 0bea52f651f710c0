/*
 * Calls BrandsFilterSheet.DragHandle again when invoked with a Composer and an Integer. The stored
 * changed value gets bit 0 set and passes through updateChangedFlags, so a stored 2 goes in as
 * updateChangedFlags(3).
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleContentLambda implements Function2 {
    public final int changed;

    public SimpleContentLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BrandsFilterSheet.DragHandle(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
