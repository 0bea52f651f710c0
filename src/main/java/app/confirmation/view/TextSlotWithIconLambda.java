/*
 * Behaves the same as TextSlotLambda: it stores a text, a content slot, a RichText, flags and
 * defaults, and calls OrderDetailsViewKt.SummaryRow with them and the Composer each time it is
 * invoked.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.RichText;

public final class TextSlotWithIconLambda implements Function2 {
    public final String text;
    public final Function2 content;
    public final RichText richText;
    public final int changed;
    /**
     * Passed unchanged after the updated flags; only changed gets bit 0 set.
     */
    public final int defaults;

    public TextSlotWithIconLambda(String text, Function2 content, RichText richText, int changed, int defaults) {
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
        // For example, 8 becomes 9 after the OR, and then it is updated.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        String text = this.text;
        Function2 content = this.content;
        RichText richText = this.richText;
        int intValue = updatedChanged;
        OrderDetailsViewKt.SummaryRow(text, content, richText, composer, intValue, this.defaults);
        return Unit.INSTANCE;
    }
}
