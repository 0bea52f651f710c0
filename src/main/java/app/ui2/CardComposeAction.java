/*
 * Callback that re-runs IconButton under the Composer it receives, using twelve captured values:
 * layout modifier, colours, label text, style objects, the loading and enabled flags, the click
 * handler and the two flag words. Invoke forwards them in field order and recomputes only the
 * changed flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import styles.TextStyleSpec;
import typography.TextAppearance;

public final class CardComposeAction implements Function2 {
    public final Modifier modifier;
    /**
     * Colours are held as long values and passed to IconButton unchanged.
     */
    public final long backgroundColor;
    public final String text;
    public final boolean enabled;
    public final TextStyleSpec textStyleSpec;
    public final long contentColor;
    public final TextAppearance textAppearance;
    public final long iconTint;
    public final boolean loading;
    /**
     * The handler is handed to IconButton; it is not called here.
     */
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the changed word gets bit 0 set; the defaults word reaches IconButton exactly as it
        // was stored at construction.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        // Argument order must match IconButton's parameter list, with the Composer, the changed
        // flags and defaults last.
        IconButtonKt.IconButton(this.modifier, this.backgroundColor, this.text, this.enabled, this.textStyleSpec, this.contentColor, this.textAppearance, this.iconTint, this.loading, onClick, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }

    public CardComposeAction(Modifier modifier, long backgroundColor, String text, boolean enabled, TextStyleSpec textStyleSpec, long contentColor, TextAppearance textAppearance, long iconTint, boolean loading, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.enabled = enabled;
        this.textStyleSpec = textStyleSpec;
        this.contentColor = contentColor;
        this.textAppearance = textAppearance;
        this.iconTint = iconTint;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
