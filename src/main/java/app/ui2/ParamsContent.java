/*
 * Calls AddressInputField.Content with onSelected, label, textStyle, color, shape and index in
 * constructor order, plus the Composer from the first argument; the second argument is ignored.
 * changed has bit 0 set first, so 0 reaches B1.m_2.n as 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ParamsContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final int index;
    public final String label;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final Hq.g_2 shape;
    public final k0.x0_2 textStyle;
    public final int changed;

    public ParamsContent(kotlin.jvm.functions.Function1 onSelected, String label, k0.x0_2 textStyle, long color, Hq.g_2 shape, int index, int changed) {
        this.onSelected = onSelected;
        this.label = label;
        this.textStyle = textStyle;
        this.color = color;
        this.shape = shape;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AddressInputField.Content(this.onSelected, this.label, this.textStyle, this.color, this.shape, this.index, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
