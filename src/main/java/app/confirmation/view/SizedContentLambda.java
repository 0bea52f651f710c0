/*
 * Captures two ints, a boolean, an action, flags and a defaults mask, and on invocation it calls
 * OrderActionsSection.ActionButton with them, the Composer and the updated flags. The button can
 * thus be restarted with the same arguments.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final Function0 action;
    public final int first;
    public final boolean flag;
    public final int second;
    /**
     * Passed unchanged as the last argument of ActionButton; unlike changed, no bit is set on it.
     */
    public final int defaults;
    public final int changed;

    /**
     * The parameter order (first, second, flag, action, changed, defaults) differs from the field
     * order, so callers must follow this signature.
     */
    public SizedContentLambda(int first, int second, boolean flag, Function0 action, int changed, int defaults) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: a stored value of 0 becomes 1 before the update, while defaults is left
        // untouched.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        int first = this.first;
        int second = this.second;
        boolean flag = this.flag;
        Function0 action = this.action;
        int intValue = updatedChanged;
        // The updated flags come before defaults, matching the parameter order of ActionButton.
        OrderActionsSection.ActionButton(first, second, flag, action, composer, intValue, this.defaults);
        return Unit.INSTANCE;
    }
}
