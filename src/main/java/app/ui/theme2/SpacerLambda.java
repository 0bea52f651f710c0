/*
 * Keeps a height and the caller's change flags so that invoking it with a composer repeats the
 * SpacingProvider.Spacer call.
 */
package app.ui.theme2;

import B1.m_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final float $height;
    public final int $$changed;

    public SpacerLambda(final float height, int changed) {
        this.$height = height;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on before the flags pass through m_2.n; changedArg is never read, only
        // the stored $$changed.
        int updatedFlags = m_2.n($$changed | 0x1);
        SpacingProvider.Spacer(this.$height, composer, updatedFlags);
        // Returns the unit value that the Function2 signature expects.
        return Unit.INSTANCE;
    }
}
