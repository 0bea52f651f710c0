/*
 * Stores a text, a content slot, a RichText, flags and a defaults mask, and on each invocation it
 * calls OrderDetailsViewKt.SummaryRow with them and the Composer. The row can thus be restarted
 * with the same inputs.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.RichText;

public final class TextSlotLambda implements Function2 {
    public final String text;
    public final Function2 content;
    public final RichText richText;
    public final int changed;
    /**
     * Forwarded as is as the final SummaryRow argument; no bit is set on it.
     */
    public final int defaults;

    public TextSlotLambda(String text, Function2 content, RichText richText, int changed, int defaults) {
        this.text = text;
        this.content = content;
        this.richText = richText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: 4 becomes 5 before updateChangedFlags, while defaults is passed through
        // untouched.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        String text = this.text;
        Function2 content = this.content;
        RichText richText = this.richText;
        int intValue = updatedChanged;
        OrderDetailsViewKt.SummaryRow(text, content, richText, composer, intValue, this.defaults);
        return Unit.INSTANCE;
    }
}
