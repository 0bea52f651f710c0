/*
 * Calls SelectedItemsRow with the captured item list and onClick, using the Composer from the
 * first argument and ignoring the second. changed | 1 sets the lowest bit before B1.m_2.n, so 8
 * becomes 9.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class ItemListContent implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;

    public ItemListContent(ArrayList items, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SelectedItemsRowKt.SelectedItemsRow(this.items, this.onClick, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
