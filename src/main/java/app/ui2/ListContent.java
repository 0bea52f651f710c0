/*
 * Calls CategoryFilterBar.CategoryFilters with the captured items, selectedIndex, onClick and
 * enabled flag, plus the Composer from the first argument; the second argument is ignored. changed
 * gets its lowest bit set before B1.m_2.n, so 0 is passed as 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.product.composables.SectionLambdas;

import java.util.List;

public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Passed through as given; nothing here compares it with the size of items.
     */
    public final int selectedIndex;
    public final int changed;

    public ListContent(List items, int selectedIndex, kotlin.jvm.functions.Function1 onClick, boolean enabled, int changed) {
        B0.a_2 sectionContent = SectionLambdas.sectionContent;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B0.a_2 sectionContent = SectionLambdas.sectionContent;
        CategoryFilterBar.CategoryFilters(this.items, this.selectedIndex, this.onClick, this.enabled, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
