/*
 * Keeps a modifier, a boolean and a flag word, and on each call with a Composer and an Integer
 * runs ReminderAnimator.showAnimated with them.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifierContentLambda implements Function2 {
    public final int $$changed;
    public final Modifier modifier;

    public final boolean state;

    public ModifierContentLambda(int i, Modifier modifier, boolean z) {
        this.modifier = modifier;
        this.state = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The updated flags and composer come before the modifier and boolean, matching
        // showAnimated's parameter order.
        ReminderAnimator.showAnimated(ChangedFlags.update(this.$$changed | 1), composer, this.modifier, this.state);
        return Unit.INSTANCE;
    }
}
