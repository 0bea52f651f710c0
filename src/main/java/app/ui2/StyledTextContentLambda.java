/*
 * Holds the arguments of an IconButton call and, when invoked with a Composer and an Integer,
 * calls IconButton again with them in constructor order. changed has bit 0 set and passes through
 * updateChangedFlags; defaultFlags is handed on as stored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextContentLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final String text;
    public final boolean enabled;
    public final X.s_2 style;
    public final long contentColor;
    public final n1.H_2 textStyle;
    public final long backgroundColor;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * color, contentColor and backgroundColor are all long, and enabled and selected are both
     * boolean. Swapping either group at a construction site compiles and only shows at runtime.
     */
    public StyledTextContentLambda(Modifier modifier, long color, String text, boolean enabled, X.s_2 style, long contentColor, n1.H_2 textStyle, long backgroundColor, boolean selected, Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With changed 0 and defaultFlags 4, IconButton receives updateChangedFlags(1) and 4. The
        // Integer argument is unboxed but its value plays no part.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IconButtonKt.IconButton(this.modifier, this.color, this.text, this.enabled, this.style, this.contentColor, this.textStyle, this.backgroundColor, this.selected, this.onClick, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
