/*
 * Restart lambda that re-runs IdentityCaptureKt.IdDocumentImage with the label, line limit,
 * IdCardSide, modifiers, click handler, value and error states and enabled flag captured at
 * construction.
 */
package app.identity;

import androidx.compose.runtime.Composer;

public final class FormContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final int maxLines;
    public final app.user.IdCardSide icon;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onClick;
    public final mutable.MutableState2 valueState;
    public final mutable.MutableState2 errorState;
    public final androidx.compose.ui.Modifier trailingModifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The two MutableState2 arguments are kept by reference, so each re-run reads the states'
     * current contents rather than values from construction time.
     */
    public FormContent(String label,
                    int maxLines,
                    app.user.IdCardSide icon,
                    androidx.compose.ui.Modifier modifier,
                    kotlin.jvm.functions.Function1 onClick,
                    mutable.MutableState2 valueState,
                    mutable.MutableState2 errorState,
                    androidx.compose.ui.Modifier trailingModifier,
                    boolean enabled,
                    int changedFlags,
                    int defaultFlags) {
        this.label = label;
        this.maxLines = maxLines;
        this.icon = icon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.valueState = valueState;
        this.errorState = errorState;
        this.trailingModifier = trailingModifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // A null second argument stops the call here with NullPointerException before anything is
        // drawn.
        value.getClass();
        // Only the low bit is added to the stored changed flags, for example 2 becomes 3;
        // defaultFlags goes through unchanged.
        int flags = recompose.ChangedFlags.updateChangedFlags(changedFlags | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        // The argument order must match IdDocumentImage's parameter order, since every value is
        // passed by position.
        IdentityCaptureKt.IdDocumentImage(label,
                maxLines,
                icon,
                modifier,
                onClick,
                valueState,
                errorState,
                trailingModifier,
                enabled,
                (Composer) composer,
                flags,
                defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
