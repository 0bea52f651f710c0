/*
 * Function0 that sends HomeAction.RateAppAction.instance to firstAction, then runs followUpAction,
 * and returns Unit.
 */
package app.ui.settings;

import kotlin.Unit;

import homeaction.HomeAction;

public final class SequentialAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 followUpAction;
    public final kotlin.jvm.functions.Function1 firstAction;

    /**
     * The constructor takes the follow-up action first, which is the reverse of the order invoke
     * runs them in.
     */
    public SequentialAction(kotlin.jvm.functions.Function0 followUpAction, kotlin.jvm.functions.Function1 firstAction) {
        this.firstAction = firstAction;
        this.followUpAction = followUpAction;
    }

    @Override
    public final Object invoke() {
        this.firstAction.invoke(HomeAction.RateAppAction.instance);
        this.followUpAction.invoke();
        return Unit.INSTANCE;
    }
}
