/*
 * One class serves two composables: classId 0 calls OrderActionsSection.Divider with a Modifier,
 * and any other id calls DeliveryFeeProgressKt.appendFreeDeliveryText with a RichText.Builder.
 * Both paths set bit 0 of the stored flags, update them, and return Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import categories.FetchCategoriesContinuation;
import app.checkout.DeliveryFeeProgressKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.RichText;

public final class ModifierOrResultLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int classId;
    /**
     * Its type depends on classId: a Modifier for 0 and a RichText.Builder for any other id. A
     * mismatch throws ClassCastException in invoke.
     */
    public final Object value;
    public final int changed;

    /**
     * The parameter order is changed, classId, value, so callers pass the flags first.
     */
    public ModifierOrResultLambda(int changed, int classId, Object value) {
        this.classId = classId;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Both branches compute their flags in the same way; only the cast and the target differ.
        switch (classId) {
            case 0:
                int dividerChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.value;
                int intValue = dividerChanged;
                OrderActionsSection.Divider(modifier, composer, intValue);
                return Unit.INSTANCE;
            // Every id other than 0, including negative ones, takes this path; classId 1 and
            // classId 7 both append the free-delivery text.
            default:
                int textChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
                RichText.Builder builder = (RichText.Builder) this.value;
                int textIntValue = textChanged;
                DeliveryFeeProgressKt.appendFreeDeliveryText(builder, composer, textIntValue);
                return Unit.INSTANCE;
        }
    }
}
