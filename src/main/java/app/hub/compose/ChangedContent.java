/*
 * Restartable content whose kind picks the composable. Kind 0 redraws the campaign hub's header
 * text from a Modifier; any other kind redraws the profile sign-out button from a click callback.
 * Both use the Composer given to invoke.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose2.ProfileAccountViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangedContent implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * The first argument is the change flags, not the kind. Content must be a Modifier for kind 0
     * and a Function0 for every other kind.
     */
    public ChangedContent(int i, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Both branches set the force bit 0 before updateChangedFlags, so a restart
                // redraws the content rather than skipping it.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.content;
                CampaignHubComposables.HeaderText(modifier, (Composer) p1, n);
                return Unit.INSTANCE;
            default:
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = (Function0) this.content;
                ProfileAccountViewKt.ProfileSignOutButton(function0, (Composer) p1, n2);
                return Unit.INSTANCE;
        }
    }
}
