/*
 * Replays LoadingIndicator.LoadingIndicator with the float captured at construction, taking the
 * composer from the first invoke argument and returning Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class ComposableFloatLambda implements Function2 {
    public final float value;
    public final int flags;

    public ComposableFloatLambda(float value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compositionArg, Object changedArg) {
        Composer composer = (Composer) compositionArg;
        ((Integer) changedArg).intValue();
        // The second argument is only cast to Integer. The forwarded flags come from the captured
        // flags with bit 1 set.
        int changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
        LoadingIndicator.LoadingIndicator(value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
