/*
 * Function2 block that calls CnicImagesKt.hintText with its stored int and a mask built from flags
 * with bit 0 set.
 */
package profiletype.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntContent implements Function2 {
    public final int value;
    public final int flags;

    /**
     * Takes value before flags, the reverse of BooleanContent's order; both are ints here, so a
     * swap compiles.
     */
    public IntContent(int value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CnicImagesKt.hintText(value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
