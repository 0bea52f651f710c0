/*
 * Function2 block that, given a Composer, calls ProfileTypeOptions.OptionChip with the stored
 * text, modifier, click action and enabled flag.
 */
package profiletype.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledTextContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final int flags;
    public final String text;

    /**
     * The constructor order is flags, modifier, text, onClick, enabled, which differs from the
     * order in which the fields are declared.
     */
    public LabeledTextContent(int flags, Modifier modifier, String text, Function0<Unit> onClick, boolean enabled) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String text = this.text;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        // OptionChip takes the mask and Composer first, then modifier, text, onClick and enabled,
        // unlike the other calls in this package that put the Composer near the end.
        ProfileTypeOptions.OptionChip(
                changedFlags,
                composer,
                modifier, text,
                this.onClick, enabled);
        return Unit.INSTANCE;
    }
}
