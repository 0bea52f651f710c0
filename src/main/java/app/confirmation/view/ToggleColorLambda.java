/*
 * Keeps a Modifier, a boolean, a long colour value and flags, and on each invocation it calls
 * OrderScreenKt.showDivider with them and the Composer, so the divider can be restarted with the
 * same inputs.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleColorLambda implements Function2 {
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Kept as a raw long and forwarded unchanged; how it is read is up to showDivider.
     */
    public final long color;
    public final int changed;

    public ToggleColorLambda(Modifier modifier, boolean flag, long color, int changed) {
        this.modifier = modifier;
        this.flag = flag;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, 18 becomes 19 after the OR, then it is updated.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        boolean flag = this.flag;
        long color = this.color;
        int intValue = updatedChanged;
        OrderScreenKt.showDivider(modifier, flag, color, composer, intValue);
        return Unit.INSTANCE;
    }
}
