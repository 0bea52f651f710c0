package app.search.view;

import action.ActionItem;
import search.presentation.SearchBarState;

/**
 * Runs one of two behaviours chosen by variant; target and argument are cast per variant, so a
 * mismatched pairing fails with ClassCastException on invoke.
 */
public final class ActionLambda implements pp.a_2 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public ActionLambda(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SearchBarState searchBarState = (SearchBarState) this.target;
                // Mic click handler runs before the extra action held in argument.
                searchBarState.onMicClick.invoke();
                ((pp.a_2) this.argument).invoke();
                return ap.C_2.a;
            default:
                ((pp.l_2) this.target).invoke((ActionItem) this.argument);
                return ap.C_2.a;
        }
    }
}
