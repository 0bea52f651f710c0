/*
 * Defers NotificationRationaleKt.showBouncingDots. invoke casts its first argument to Composer and
 * forwards the stored modifier with flags whose bit 0 is set, so 4 becomes 5, passed through
 * ComposerHelpers.updateChangedFlags.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposerHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {

    public final Modifier modifier;
    public final int flags;

    public ModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        final int i3 = ComposerHelpers.updateChangedFlags(flags | 0x1);
        NotificationRationaleKt.showBouncingDots(modifier, composer, i3);
        return Unit.INSTANCE;
    }
}
