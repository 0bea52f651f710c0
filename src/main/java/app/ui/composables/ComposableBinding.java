/*
 * Adapts a Kotlin two-argument function call into a call of StatusContent.RenderState. The call
 * replays the modifier, click handler and flags captured at construction, takes the composer from
 * the first argument and returns Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import milestone.MilestoneState;

import recompose.ChangedFlags;

public final class ComposableBinding implements Function2 {
    public final MilestoneState modifier;
    public final Function1 onClick;
    public final int flags;

    public ComposableBinding(MilestoneState modifier, Function1 onClick, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compositionArg, Object changedArg) {
        Composer composer = (Composer) compositionArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit means captured flags of 4 reach updateChangedFlags as 5. The
        // incoming change value is only cast to Integer and plays no part in this.
        int changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
        StatusContent.RenderState(modifier, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
