/*
 * Function2 that re-runs SearchBarKt.VoiceSearchLauncher with the callback, three actions, content
 * and changed value captured at construction, taking the Composer from its first argument.
 */
package app.search.view;

import androidx.compose.runtime.Composer;

public final class BottomBarLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final B0.a_2 content;
    public final int changed;

    public BottomBarLambda(kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, B0.a_2 content, int changed) {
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
        // The second argument is only unboxed and then dropped; the flags come from the captured
        // changed with bit 0 forced on before B1.m_2.n, so changed = 6 hands it 7 and changed = 7
        // stays 7.
        SearchBarKt.VoiceSearchLauncher(this.callback, this.firstAction, this.secondAction, this.thirdAction, this.content, (Composer) composerValue, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
