/*
 * Captures an ArrayList, a text, a listener and flags, and on each invocation it calls
 * ReasonScreen.showReasonList with them and the Composer. The reason list can therefore be
 * restarted with the same inputs.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NamedListLambda implements Function2 {
    public final ArrayList items;
    public final String text;
    public final Function1 listener;
    /**
     * Stored flags; invoke always sets their lowest bit first.
     */
    public final int changed;

    public NamedListLambda(ArrayList items, String text, Function1 listener, int changed) {
        this.items = items;
        this.text = text;
        this.listener = listener;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, 20 becomes 21 before updateChangedFlags is applied.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        ArrayList items = this.items;
        String text = this.text;
        Function1 listener = this.listener;
        int intValue = updatedChanged;
        ReasonScreen.showReasonList(items, text, listener, composer, intValue);
        return Unit.INSTANCE;
    }
}
