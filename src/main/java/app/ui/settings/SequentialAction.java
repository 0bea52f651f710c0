package app.ui.settings;

import ap.C_2;

import homeaction.HomeAction;

public final class SequentialAction implements pp.a_2 {
    public final pp.a_2 followUpAction;
    public final pp.l_2 firstAction;

    public SequentialAction(pp.a_2 followUpAction, pp.l_2 firstAction) {
        this.firstAction = firstAction;
        this.followUpAction = followUpAction;
    }

    @Override
    public final Object invoke() {
        // firstAction always gets the rate-app action, and it runs before followUpAction.
        this.firstAction.invoke(HomeAction.RateAppAction.instance);
        this.followUpAction.invoke();
        return C_2.a;
    }
}
