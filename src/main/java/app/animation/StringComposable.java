/*
 * Defers TitleRowKt.showTitleRow. invoke casts its first argument to Composer and ignores the
 * second. It passes the stored modifier, title and value, plus changed with bit 0 set, run through
 * ComposerHelpers.updateChangedFlags.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposerHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final int value;
    public final int changed;

    /**
     * The constructor order is value, changed, modifier, title, unlike the fields and the callee:
     * i becomes value and i2 becomes changed.
     */
    public StringComposable(int i, int i2, Modifier modifier, String str) {
        this.modifier = modifier;
        this.title = str;
        this.value = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int i2 = ComposerHelpers.updateChangedFlags(this.changed | 0x1);
        final String str2 = this.title;
        // Arguments are reordered to the callee's signature: modifier, title and value first, then
        // composer and flags.
        TitleRowKt.showTitleRow(modifier, str2, this.value, composer, i2);
        return Unit.INSTANCE;
    }
}
