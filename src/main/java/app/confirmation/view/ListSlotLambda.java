/*
 * Keeps a list, a Modifier, a MutableState2, a content slot, a listener and flags, and on each
 * invocation it calls OrderItemScreens.AnimatedItemPanel with them and the given Composer. The
 * panel can therefore be restarted with the same inputs. Each call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistate.MutableState2;

public final class ListSlotLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final MutableState2 state;
    public final Function2 content;
    public final Function1 listener;
    /**
     * Flags captured at creation; invoke ORs in 1 before updating them.
     */
    public final int changed;

    public ListSlotLambda(List items, Modifier modifier, MutableState2 state, Function2 content, Function1 listener, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.listener = listener;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, 10 becomes 11 before updateChangedFlags runs.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        List items = this.items;
        Function2 content = this.content;
        Function1 listener = this.listener;
        // The modifier and state are read directly from the fields instead of local copies; since
        // every field is final, the values are the same either way.
        OrderItemScreens.AnimatedItemPanel(items, this.modifier, this.state, content, listener, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
