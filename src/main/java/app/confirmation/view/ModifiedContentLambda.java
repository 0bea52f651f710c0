/*
 * Holds an order status, a Modifier, a rating state, an action and flags, and passes them with the
 * Composer to RatingScreen.showRating on every invocation. The rating screen can thus be restarted
 * with identical inputs. Each call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.order.ui.OrderStatusUiState;
import app.order.ui.RatingState;

public final class ModifiedContentLambda implements Function2 {
    public final OrderStatusUiState statusState;
    public final Modifier modifier;
    public final RatingState ratingState;
    public final Function0 action;
    /**
     * Flags from creation time; they reach showRating only after bit 0 is set and they have been
     * updated.
     */
    public final int changed;

    public ModifiedContentLambda(OrderStatusUiState statusState, Modifier modifier, RatingState ratingState, Function0 action, int changed) {
        this.statusState = statusState;
        this.modifier = modifier;
        this.ratingState = ratingState;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, a stored value of 16 becomes 17 before the update.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        OrderStatusUiState statusState = this.statusState;
        Modifier modifier = this.modifier;
        RatingState ratingState = this.ratingState;
        Function0 action = this.action;
        int intValue = updatedChanged;
        // The Modifier sits second, between the status and the rating state, following the
        // constructor order.
        RatingScreen.showRating(statusState, modifier, ratingState, action, composer, intValue);
        return Unit.INSTANCE;
    }
}
