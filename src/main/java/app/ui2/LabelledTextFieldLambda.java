/*
 * Holds the arguments of an InputTextField call and, when invoked with a Composer and an Integer,
 * calls InputTextField again with them in constructor order.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelledTextFieldLambda implements Function2 {
    public final Function1 onValueChange;
    public final String label;
    public final String placeholder;
    public final k0.x0_2 colors;
    public final long color;
    public final int changed;

    public LabelledTextFieldLambda(Function1 onValueChange, String label, String placeholder, k0.x0_2 colors, long color, int changed) {
        this.onValueChange = onValueChange;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into changed before updateChangedFlags, so a stored 4 goes in as 5. The
        // Integer argument is unboxed but its value plays no part, and a null there throws
        // NullPointerException.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InputTextFieldKt.InputTextField(this.onValueChange, this.label, this.placeholder, this.colors, this.color, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
