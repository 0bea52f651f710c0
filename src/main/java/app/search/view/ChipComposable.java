/*
 * Function2 that calls SearchEmptyStateKt.showEmptyState with the captured mode, title and
 * message, the Composer from its first argument, and the captured changed and defaults values.
 */
package app.search.view;

import androidx.compose.runtime.Composer;

public final class ChipComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String title;
    public final String message;
    public final int changed;
    public final int defaults;

    public ChipComposable(int mode, String title, String message, int changed, int defaults) {
        this.mode = mode;
        this.title = title;
        this.message = message;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        Composer composer = (Composer) composerValue;
        // Only changed gets bit 0 forced on before B1.m_2.n; defaults is passed through exactly as
        // stored.
        SearchEmptyStateKt.showEmptyState(this.mode, this.title, this.message, composer, B1.m_2.n(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
