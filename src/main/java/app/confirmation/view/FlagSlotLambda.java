/*
 * Captures two booleans, an action and flags, and forwards them to
 * OrderDetailsViewKt.ExpandableHeader together with the Composer it is given. The header can thus
 * be restarted with the same inputs.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagSlotLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    /**
     * Stored flags; bit 0 is forced on in invoke before they are updated and passed on.
     */
    public final int changed;

    public FlagSlotLambda(boolean firstFlag, boolean secondFlag, Function0 action, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For instance, a stored value of 0 becomes 1 before updateChangedFlags runs.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        // The booleans keep their constructor order, so swapping them when building the lambda
        // swaps them in ExpandableHeader.
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        Function0 action = this.action;
        int intValue = updatedChanged;
        OrderDetailsViewKt.ExpandableHeader(firstFlag, secondFlag, action, composer, intValue);
        return Unit.INSTANCE;
    }
}
