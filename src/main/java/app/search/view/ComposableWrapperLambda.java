/*
 * Function2 that calls CategoryFilter.CategoryItem with the captured category and click handler,
 * using the Composer passed as its first argument.
 */
package app.search.view;

import androidx.compose.runtime.Composer;

public final class ComposableWrapperLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final brand.ui2.CategoryFilter category;
    public final int changed;

    public ComposableWrapperLambda(brand.ui2.CategoryFilter category, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.category = category;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        // changed | 1 keeps every captured bit and sets bit 0, so for changed = 0 the value handed
        // to B1.m_2.n is 1.
        CategoryFilter.CategoryItem(this.category, this.onClick, (Composer) composerValue, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
