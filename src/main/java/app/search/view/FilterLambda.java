/*
 * Function2 whose two constructors fix the variant. The (flag, list, callback, changed) form sets
 * 0 and draws CategoryFilter.CategoryFilterView; the (text, changed, text, flag) form sets 1 and
 * draws DeliveryFeeProgressKt.SpendToUnlockText. first and second hold different types per
 * variant, so each branch casts them back to what its constructor stored.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import java.util.List;
import app.checkout.DeliveryFeeProgressKt;

public final class FilterLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;

    /**
     * Variant 0: first holds the item list and second the selection callback, matching the casts
     * in the case 0 branch.
     */
    public FilterLambda(boolean flag, List items, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.first = items;
        this.second = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        Object first = this.first;
        Object second = this.second;
        boolean flag = this.flag;
        int changed = this.changed;
        switch (variant) {
            case 0:
                CategoryFilter.CategoryFilterView(flag, (List) first, (kotlin.jvm.functions.Function1) second, composer, B1.m_2.n(changed | 1));
                return kotlin.Unit.INSTANCE;
            // Reached only through the String constructor, where first and second are both texts
            // and flag is the boolean given there.
            default:
                DeliveryFeeProgressKt.SpendToUnlockText((String) first, (String) second, flag, composer, B1.m_2.n(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Variant 1: first and second are kept in the order they are later passed to
     * SpendToUnlockText, with changed taken between them.
     */
    public FilterLambda(String firstText, int changed, String secondText, boolean flag) {
        this.variant = 1;
        this.first = firstText;
        this.second = secondText;
        this.flag = flag;
        this.changed = changed;
    }
}
