/*
 * Draws a CategoryCard with the stored click callback and content lambda when it is invoked with a
 * composer.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedComposable implements Function2 {
    public final Function0 onClick;
    public final B0.a_2 content;
    public final int changed;
    public final int defaults;

    public SizedComposable(Function0 onClick, B0.a_2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // defaults is not altered here; only changed gets its low bit set before it becomes flags.
        int flags = B1.m_2.n(this.changed | 1);
        CategoriesScreenKt.CategoryCard(this.onClick, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
