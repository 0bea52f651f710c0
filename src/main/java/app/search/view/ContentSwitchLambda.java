package app.search.view;

import androidx.compose.runtime.Composer;
import app.confirmation.view.DetailTopBar;

/**
 * Variant 0 recomposes the settings prompt dialog; any other value recomposes the icon action
 * button, both with the same action.
 */
public final class ContentSwitchLambda implements pp.p_2 {
    public final int variant;
    public final pp.a_2 action;
    public final int changed;

    public ContentSwitchLambda(int changed, int variant, pp.a_2 action) {
        this.variant = variant;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        pp.a_2 action = this.action;
        switch (variant) {
            case 0:
                SearchBarKt.SettingsPromptDialog(action, composer, B1.m_2.n(this.changed | 1));
                return ap.C_2.a;
            default:
                DetailTopBar.IconActionButton(action, composer, B1.m_2.n(this.changed | 1));
                return ap.C_2.a;
        }
    }
}
