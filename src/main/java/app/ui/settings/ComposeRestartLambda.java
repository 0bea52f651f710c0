/*
 * Function2 that calls ProfileSection with the Composer it is given and the saved mask, with bit 0
 * forced on through changedFlags | 1; the second argument is unused.
 */
package app.ui.settings;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposeRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;

    public ComposeRestartLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ProfileSectionKt.ProfileSection(composer, B1.m_2.n(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
