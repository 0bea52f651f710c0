package app.search.view;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda for VoiceSearchLauncher; the three actions and the content lambda keep their
 * positional order, so reordering them swaps behaviour.
 */
public final class BottomBarLambda implements pp.p_2 {
    public final pp.l_2 callback;
    public final pp.a_2 firstAction;
    public final pp.a_2 secondAction;
    public final pp.a_2 thirdAction;
    public final B0.a_2 content;
    public final int changed;

    public BottomBarLambda(pp.l_2 callback, pp.a_2 firstAction, pp.a_2 secondAction, pp.a_2 thirdAction, B0.a_2 content, int changed) {
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        SearchBarKt.VoiceSearchLauncher(this.callback, this.firstAction, this.secondAction, this.thirdAction, this.content, (Composer) composerValue, B1.m_2.n(this.changed | 1));
        return ap.C_2.a;
    }
}
