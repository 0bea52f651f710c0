/*
 * Kotlin Function2 that stores the arguments of one SupportSection call and repeats that call each
 * time it is invoked with a Composer.
 */
package app.ui.settings;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.profile.ProfileViewConfig;
import app.profile.RetailerRegistration;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final ProfileViewConfig state;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final RetailerRegistration content;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changedFlags;

    public ComposeContentLambda(ProfileViewConfig state, kotlin.jvm.functions.Function1 onValueChange, RetailerRegistration content, kotlin.jvm.functions.Function0 onDismiss, int changedFlags) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 0 is always ORed into the saved mask before the mask goes through B1.m_2.n. The
        // second invoke argument is ignored, and a first argument that is not a Composer throws
        // ClassCastException.
        int updatedFlags=B1.m_2.n(this.changedFlags | 1);
        SupportSectionKt.SupportSection(this.state, this.onValueChange, this.content, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
