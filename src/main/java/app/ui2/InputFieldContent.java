/*
 * Calls BrandsFilterSheet.Content with the captured uiState, onValueChange, enabled flag and
 * onAction, in that order, plus the Composer from the first argument. The second argument is
 * unused. changed always has bit 0 set before it goes through B1.m_2.n; for example, 2 becomes 3.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import brand.ui2.BrandsUiState;

public final class InputFieldContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final BrandsUiState uiState;
    public final int changed;

    public InputFieldContent(BrandsUiState uiState, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.uiState = uiState;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BrandsFilterSheet.Content(this.uiState, this.onValueChange, this.enabled, this.onAction, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
