/*
 * Wraps a deferred call to NotificationRationaleKt.showRationaleContent. The constructor captures
 * its arguments. invoke casts its first argument to Composer, sets bit 0 of the stored int, passes
 * it through ComposerHelpers.updateChangedFlags and forwards everything; the second argument is
 * never read.
 */
package app.animation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposerHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextComposable implements Function2 {

    public final Context context;
    public final Modifier modifier;
    public final Function0 onOpenSettings;
    public final Function0 onDismiss;
    public final int rationales;

    /**
     * function0 is stored as onOpenSettings and function02 as onDismiss, so swapping them at a
     * call site swaps the two callbacks.
     */
    public ContextComposable(Modifier modifier, Context context, Function0 function0, Function0 function02, int i) {
        this.modifier = modifier;
        this.context = context;
        this.onOpenSettings = function0;
        this.onDismiss = function02;
        this.rationales = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int n6 = ComposerHelpers.updateChangedFlags(this.rationales | 0x1);
        final Modifier modifier = this.modifier;
        final Context context = this.context;
        final Function0 onOpenSettings = this.onOpenSettings;
        final Function0 onDismiss = this.onDismiss;
        NotificationRationaleKt.showRationaleContent(modifier, context, onOpenSettings, onDismiss, composer, n6);
        return Unit.INSTANCE;
    }
}
