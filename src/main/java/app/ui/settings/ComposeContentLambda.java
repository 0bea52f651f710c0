package app.ui.settings;

import ap.C_2;

import androidx.compose.runtime.Composer;

import app.profile.ProfileViewConfig;
import app.profile.RetailerRegistration;

public final class ComposeContentLambda implements pp.p_2 {
    public final ProfileViewConfig state;
    public final pp.l_2 onValueChange;
    public final RetailerRegistration content;
    public final pp.a_2 onDismiss;
    public final int changedFlags;

    public ComposeContentLambda(ProfileViewConfig state, pp.l_2 onValueChange, RetailerRegistration content, pp.a_2 onDismiss, int changedFlags) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 0 is forced on before B1.m_2.n sees the mask; for example, flags 6 become 7. The
        // composer's own changed argument is ignored.
        int updatedFlags=B1.m_2.n(this.changedFlags | 1);
        SupportSectionKt.SupportSection(this.state, this.onValueChange, this.content, this.onDismiss, composer, updatedFlags);
        return C_2.a;
    }
}
