/*
 * Routes one captured Function0 to one of two composables by variant. Variant 0 shows
 * SearchBarKt.SettingsPromptDialog, and any other value shows DetailTopBar.IconActionButton.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import app.confirmation.view.DetailTopBar;

public final class ContentSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    /**
     * Parameters arrive as changed, variant, action, so callers must pass the flags first even
     * though the fields are declared in a different order.
     */
    public ContentSwitchLambda(int changed, int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        kotlin.jvm.functions.Function0 action = this.action;
        // The incoming second argument was unboxed and dropped above; both branches take their
        // flags from the captured changed with bit 0 set.
        switch (variant) {
            case 0:
                SearchBarKt.SettingsPromptDialog(action, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                DetailTopBar.IconActionButton(action, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
