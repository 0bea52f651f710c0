/*
 * Calls SearchViewKt.SearchView with every captured value in constructor order, from modifier
 * through content, plus the Composer from the first argument. The second argument is not used. The
 * three trailing ints are handled differently from one another.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class SettingsItemContent implements kotlin.jvm.functions.Function2 {
    public final boolean active;
    public final long color;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean enabled;
    public final boolean expanded;
    public final androidx.compose.ui.e_2 modifier;
    public final kotlin.jvm.functions.Function1 onActiveChange;
    public final kotlin.jvm.functions.Function0 onExpandedChange;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final String placeholder;
    public final String query;
    public final kotlin.jvm.functions.Function1 trailing;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameter order matches the SearchView call in invoke, so a new argument has to be
     * placed at the same position in both.
     */
    public SettingsItemContent(androidx.compose.ui.e_2 modifier, String query, String placeholder, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function0 onSearch, boolean active, boolean expanded, kotlin.jvm.functions.Function1 onActiveChange, kotlin.jvm.functions.Function0 onExpandedChange, boolean enabled, long color, kotlin.jvm.functions.Function1 trailing, kotlin.jvm.functions.Function2 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.query = query;
        this.placeholder = placeholder;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.active = active;
        this.expanded = expanded;
        this.onActiveChange = onActiveChange;
        this.onExpandedChange = onExpandedChange;
        this.enabled = enabled;
        this.color = color;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // changed gets bit 0 set before B1.m_2.n, changed1 goes through B1.m_2.n unchanged, and
        // defaults is passed raw. For example, changed 4, changed1 4 and defaults 2 arrive as
        // B1.m_2.n(5), B1.m_2.n(4) and 2.
        SearchViewKt.SearchView(this.modifier, this.query, this.placeholder, this.onQueryChange, this.onSearch, this.active, this.expanded, this.onActiveChange, this.onExpandedChange, this.enabled, this.color, this.trailing, this.content, (Composer) p1, B1.m_2.n(this.changed | 1), B1.m_2.n(this.changed1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
