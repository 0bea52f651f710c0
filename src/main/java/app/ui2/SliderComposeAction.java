/*
 * Callback that re-runs ToggleSwitch under the Composer it receives, using the captured checked
 * and enabled flags, change handler, style, two colours, three size values and modifier. Invoke
 * forwards them in field order, followed by the Composer and the stored changed word with bit 0
 * set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import toggles.ToggleStyle;

public final class SliderComposeAction implements Function2 {
    public final boolean checked;
    /**
     * Forwarded to ToggleSwitch; this class never calls it.
     */
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final ToggleStyle toggleStyle;
    /**
     * Both colours are longs and are forwarded unchanged.
     */
    public final long checkedColor;
    public final long uncheckedColor;
    /**
     * width, height and thumbSize are passed through with no check on how they relate; for
     * example, a thumb larger than the height is not clamped here.
     */
    public final float width;
    public final float height;
    public final float thumbSize;
    public final Modifier modifier;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float thumbSize = this.thumbSize;
        Modifier modifier = this.modifier;
        // The modifier is passed after the sizes, matching the field order.
        ToggleSwitchKt.ToggleSwitch(this.checked, this.onCheckedChange, this.enabled, this.toggleStyle, this.checkedColor, this.uncheckedColor, this.width, this.height, thumbSize, modifier, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public SliderComposeAction(boolean checked, Function1 onCheckedChange, boolean enabled, ToggleStyle toggleStyle, long checkedColor, long uncheckedColor, float width, float height, float thumbSize, Modifier modifier, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.toggleStyle = toggleStyle;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.width = width;
        this.height = height;
        this.thumbSize = thumbSize;
        this.modifier = modifier;
        this.changed = changed;
    }
}
