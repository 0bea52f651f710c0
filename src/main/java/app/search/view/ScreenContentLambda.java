/*
 * Function2 that calls SearchScreenKt.EmptyState with the Composer from its first argument and the
 * captured changed value with its lowest bit set.
 */
package app.search.view;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public ScreenContentLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        SearchScreenKt.EmptyState((Composer) composerValue, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
