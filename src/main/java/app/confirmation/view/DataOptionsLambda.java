/*
 * Keeps an order status, a rating state, an action and flags, and on each invocation with a
 * Composer it passes them unchanged to OrderScreenKt.OrderDetailsContent. The composable can then
 * be restarted with the same inputs. Each call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.order.ui.OrderStatusUiState;
import app.order.ui.RatingState;

public final class DataOptionsLambda implements Function2 {
    public final OrderStatusUiState statusState;
    public final RatingState ratingState;
    public final Function0 action;
    /**
     * Creation-time flags; invoke ORs in 1 before updating them, so the stored value itself never
     * reaches the composable.
     */
    public final int changed;

    public DataOptionsLambda(OrderStatusUiState statusState, RatingState ratingState, Function0 action, int changed) {
        this.statusState = statusState;
        this.ratingState = ratingState;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: a stored value of 2 becomes 3, and 3 is what updateChangedFlags receives.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        OrderStatusUiState statusState = this.statusState;
        RatingState ratingState = this.ratingState;
        Function0 action = this.action;
        int intValue = updatedChanged;
        OrderScreenKt.OrderDetailsContent(statusState, ratingState, action, composer, intValue);
        return Unit.INSTANCE;
    }
}
