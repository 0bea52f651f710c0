/*
 * Holds the arguments for StatusContent.ActionButton and replays that call when invoked as a
 * two-argument function, with the composer taken from the first argument. The modifier, enabled
 * state, elevation, click callback and shape lambda are forwarded unchanged. extraFlags is passed
 * as the last argument without the bit adjustment that flags receives.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaImpl;

import recompose.ChangedFlags;

public final class ComposableParamsLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final float elevation;
    public final Function0 onClick;
    public final ComposableLambdaImpl shape;
    public final int flags;
    public final int extraFlags;

    public ComposableParamsLambda(Modifier modifier, boolean enabled, float elevation, Function0 onClick,
                                  ComposableLambdaImpl shape, int flags, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object compositionArg, Object changedArg) {
        Composer composer = (Composer) compositionArg;
        ((Integer) changedArg).getClass();
        // Only flags goes through updateChangedFlags after OR-ing in 1, so flags of 0 become 1
        // before the call. The second invoke argument is only checked to be an Integer.
        int changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
        ComposableLambdaImpl shapeValue = shape;
        int extra = this.extraFlags;
        StatusContent.ActionButton(modifier, enabled, elevation, onClick, shapeValue, composer, changedFlags, extra);
        return Unit.INSTANCE;
    }
}
