/*
 * Replays StatusLabel.Label with the captured text and long size, using the composer from the
 * first invoke argument and returning Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class ComposableStringLambda implements Function2 {
    public final String text;
    public final long size;
    public final int flags;

    /**
     * The constructor takes size and flags before text, while Label receives text first, so the
     * argument order differs between the two.
     */
    public ComposableStringLambda(long size, int flags, String text) {
        this.text = text;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compositionArg, Object changedArg) {
        Composer composer = (Composer) compositionArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
        StatusLabel.Label(text, size, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
