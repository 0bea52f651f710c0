/*
 * Callback that re-runs LabeledButton under the Composer it receives, using the captured text,
 * modifier, background and text colours, style spec, enabled flag and click handler. Invoke passes
 * them in field order, then the Composer, the changed word with bit 0 set, and the defaults word
 * unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import styles.TextStyleSpec;

public final class TextFieldComposeAction implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * Colours are longs and are forwarded without conversion.
     */
    public final long backgroundColor;
    public final long textColor;
    public final TextStyleSpec textStyleSpec;
    public final boolean enabled;
    /**
     * Forwarded to LabeledButton; it is not called here.
     */
    public final Function0 onClick;
    public final int changed;
    /**
     * It is not altered before the call, so the same defaults bits reach LabeledButton on every
     * call.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only changed gets the forced bit; the runtime's own changed argument is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConfirmLocationButtonKt.LabeledButton(this.text, this.modifier, this.backgroundColor, this.textColor, this.textStyleSpec, this.enabled, this.onClick, (Composer) composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }

    public TextFieldComposeAction(String text, Modifier modifier, long backgroundColor, long textColor, TextStyleSpec textStyleSpec, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textStyleSpec = textStyleSpec;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
