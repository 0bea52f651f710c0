/*
 * Captures every argument of one HorecaButton.Button call and replays that call when invoked with
 * a Composer. Colours are held as long values. The click handler is a Function2, and the
 * animation-complete hook is a Function0. All are forwarded unchanged. The two changed-flag words
 * and the defaults mask are captured as well and passed at the end of the call.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import composeutil.ChangedFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import icons.IconAsset;
import kotlin.Unit;
import shapes.HorecaButtonShape;
import text.TextStyle;

public final class ScreenContentLambda implements Function2 {
    public final long $backgroundColor;
    public final long $contentColor;
    public final boolean $isActive;
    public final HorecaButtonShape $shape;
    public final long $textColor;
    public final TextStyle $textStyle;
    public final String $text;
    public final IconAsset $icon;
    public final Function2 $onClick;
    public final Function0 $onAnimationComplete;
    public final androidx.compose.ui.e_2 $modifier;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Constructor order is not field order: text comes before isActive, and the three int words
     * come last.
     */
    public ScreenContentLambda(androidx.compose.ui.e_2 modifier, long backgroundColor, long contentColor,
                               String text, boolean isActive, HorecaButtonShape shape,
                               long textColor, TextStyle textStyle, IconAsset icon,
                               Function2 onClick, Function0 onAnimationComplete,
                               int changed, int changed1, int default$iv) {
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$text = text;
        this.$isActive = isActive;
        this.$shape = shape;
        this.$textColor = textColor;
        this.$textStyle = textStyle;
        this.$icon = icon;
        this.$onClick = onClick;
        this.$onAnimationComplete = onAnimationComplete;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = default$iv;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets its lowest bit set. The second is normalized as it is, and
        // $$default is passed untouched.
        int $this$updateChangedFlags$iv = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        int $this$updateChangedFlags$iv2 = ChangedFlags.updateChangedFlags(this.$$changed1);
        Function0 function0 = this.$onAnimationComplete;
        HorecaButton.Button(this.$modifier, this.$backgroundColor, this.$contentColor, this.$text, this.$isActive, this.$shape, this.$textColor, this.$textStyle, this.$icon, this.$onClick, function0, composer, $this$updateChangedFlags$iv, $this$updateChangedFlags$iv2, this.$$default);
        return Unit.INSTANCE;
    }
}
