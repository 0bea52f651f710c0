/*
 * Shows MessageBanner with the stored message text when it is invoked with a composer.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {
    public final String message;
    public final int changed;

    public StringComposable(String message, int changed) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored changed of 0 is sent as 1, so the value given to n always has bit
        // 1 set.
        int flags = B1.m_2.n(this.changed | 1);
        CategoriesScreenKt.MessageBanner(this.message, composer, flags);
        return Unit.INSTANCE;
    }
}
