/*
 * Defers a CategoryGrid call until a composer is available, passing along the stored items, flag
 * and both int values.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
    public final ArrayList items;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ListComposable(ArrayList items, boolean flag, int changed, int defaults) {
        this.items = items;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of the stored changed value is forced on before it becomes flags; defaults
        // is passed through unchanged as the last argument.
        int flags = B1.m_2.n(this.changed | 1);
        CategoriesScreenKt.CategoryGrid(this.items, this.flag, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
