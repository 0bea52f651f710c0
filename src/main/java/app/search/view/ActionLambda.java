/*
 * Routes one zero-argument call to one of two actions by variant. Variant 0 fires the search bar's
 * mic-click handler and then the captured Function0. Any other variant passes the captured
 * ActionItem to a captured Function1.
 */
package app.search.view;

import action.ActionItem;
import search.presentation.SearchBarState;

public final class ActionLambda implements kotlin.jvm.functions.Function0 {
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
                searchBarState.onMicClick.invoke();
                ((kotlin.jvm.functions.Function0) this.argument).invoke();
                return kotlin.Unit.INSTANCE;
            // Every variant other than 0 lands here, so target must be a Function1 and argument an
            // ActionItem, or a cast throws ClassCastException.
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke((ActionItem) this.argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
