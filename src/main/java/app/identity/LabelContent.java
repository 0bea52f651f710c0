/*
 * Restart lambda that re-runs StatusLabel.showLabel with the stored text, size and padding ints.
 */
package app.identity;

import androidx.compose.runtime.Composer;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int textSize;
    public final int padding;
    public final int changedFlags;

    public LabelContent(String text, int textSize, int padding, int changedFlags) {
        this.text = text;
        this.textSize = textSize;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        value.getClass();
        // The low bit is set on the stored changed flags before updating, for example 0 becomes 1,
        // and the result goes to showLabel with the Composer from the first argument.
        int flags = recompose.ChangedFlags.updateChangedFlags(changedFlags | 1);
        int textSize = this.textSize;
        int padding = this.padding;
        StatusLabel.showLabel(text, textSize, padding, (Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
