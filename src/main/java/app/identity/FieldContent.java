/*
 * Restart lambda for the InputField composable: it captures every argument of one InputField call
 * and, when invoked with a Composer, repeats that call.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import input.ListBuilder;

public final class FieldContent implements kotlin.jvm.functions.Function2 {
    public final mutable.MutableState2 state;
    public final String label;
    public final ListBuilder options;
    public final graphics.Shape shape;
    public final int maxLength;
    public final boolean singleLine;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments are stored unchanged and passed back in the same order each time invoke runs, so
     * the redrawn field keeps its state, options, shape, length limit and enabled flag.
     */
    public FieldContent(mutable.MutableState2 state,
                    String label,
                    ListBuilder options,
                    graphics.Shape shape,
                    int maxLength,
                    boolean singleLine,
                    androidx.compose.ui.Modifier modifier,
                    boolean enabled,
                    int changedFlags,
                    int defaultFlags) {
        this.state = state;
        this.label = label;
        this.options = options;
        this.shape = shape;
        this.maxLength = maxLength;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // Throws NullPointerException if the second argument is null; no other use is made of that
        // argument.
        value.getClass();
        // ORing in 1 before updateChangedFlags sets the low bit; stored flags 4, for example, are
        // passed on as 5.
        int flags = recompose.ChangedFlags.updateChangedFlags(changedFlags | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        // The Composer comes from the first argument, while defaultFlags is passed through
        // unchanged so InputField's defaults are applied the same way as on the first call.
        InputFieldKt.InputField(state,
                label,
                options,
                shape,
                maxLength,
                singleLine,
                modifier,
                enabled,
                (Composer) composer,
                flags,
                defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
