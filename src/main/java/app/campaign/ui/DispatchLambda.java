/*
 * One Function2 class serving three composables, chosen by the $$default int fixed at
 * construction. Invoking it with a Composer and an Integer casts the shared state field to the
 * type that branch needs. It then calls drawLabel, SelectReason or ActionItem with the modifier
 * and the updated flags.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.controls.ActionItemKt;
import app.store.ReasonSelector;
import campaign.hub2.ThemeColors;
import common.ChangedFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier modifier;

    /**
     * Its runtime type must match $$default: ThemeColors for 0, Function1 for 1, Function0
     * otherwise. A mismatch throws ClassCastException only when invoke runs.
     */
    public final Object state;

    public DispatchLambda(Modifier modifier, Object obj, int i, int i2) {
        this.$$default = i2;
        this.modifier = modifier;
        this.state = obj;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$default;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Any value other than 0 or 1 falls to the default branch; for example $$default of 2 or
        // -5 both reach ActionItem.
        switch (i) {
            case 0:
                num.intValue();
                // Each branch sets the lowest bit of $$changed and runs it through
                // ChangedFlags.update before calling its target.
                int n = ChangedFlags.update(this.$$changed | 1);
                CampaignLabel.drawLabel(this.modifier, (ThemeColors) this.state, composer, n);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int n2 = ChangedFlags.update(this.$$changed | 1);
                ReasonSelector.SelectReason(this.modifier, (Function1) this.state, composer, n2);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int n3 = ChangedFlags.update(this.$$changed | 1);
                ActionItemKt.ActionItem(this.modifier, (Function0) this.state, composer, n3);
                return Unit.INSTANCE;
        }
    }
}
