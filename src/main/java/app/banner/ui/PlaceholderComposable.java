/*
 * Draws the shared PlaceholderView from nothing but a composer and flags, so it fits wherever a
 * two-argument content function is expected.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import app.util9.PlaceholderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public final int changed;

    public PlaceholderComposable(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are computed inline from the stored changed value with its low bit set.
        PlaceholderKt.PlaceholderView(composer, B1.m_2.n(this.changed | 1));
        return Unit.INSTANCE;
    }
}
