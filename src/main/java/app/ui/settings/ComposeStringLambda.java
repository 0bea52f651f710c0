/*
 * Function2 that repeats one ActionItem call with its saved label, enabled state, click action and
 * masks, using the Composer it is given.
 */
package app.ui.settings;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposeStringLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int changedFlags1;
    public final boolean enabled;
    public final String label;
    public final int flags;


    /**
     * changedFlags is passed as ActionItem's first argument, changedFlags1 supplies the mask that
     * is ORed with 1, and flags goes last unchanged.
     */
    public ComposeStringLambda(int changedFlags, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedFlags1, int flags) {
        this.changedFlags = changedFlags;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int updatedFlags=B1.m_2.n(this.changedFlags1 | 1);
        ActionItemKt.ActionItem(changedFlags, label, enabled, onClick, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
