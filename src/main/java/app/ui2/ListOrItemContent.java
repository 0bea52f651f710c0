/*
 * Serves two composables with one class. When classId is 0, items is treated as an ArrayList and
 * passed to SelectedItemsRow. Any other classId treats items as an Item and calls
 * OrderItemScreens.ItemRow. Both calls receive onClick, the Composer from the first argument, and
 * changed with its lowest bit set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.order.ui.Item;
import app.confirmation.view.OrderItemScreens;

import java.util.ArrayList;

public final class ListOrItemContent implements kotlin.jvm.functions.Function2 {
    /**
     * Its runtime type must match classId, because invoke casts it to ArrayList or to Item; a
     * mismatch throws ClassCastException.
     */
    public final Object items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int classId;
    public final int changed;

    /**
     * The constructor takes changed before classId, unlike the field order.
     */
    public ListOrItemContent(Object items, kotlin.jvm.functions.Function1 onClick, int changed, int classId) {
        this.classId = classId;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        Composer composer = (Composer) p1;
        switch (i) {
            case 0:
                SelectedItemsRowKt.SelectedItemsRow((ArrayList) this.items, this.onClick, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                OrderItemScreens.ItemRow((Item) this.items, this.onClick, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
