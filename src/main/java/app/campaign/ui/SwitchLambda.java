/*
 * Replays one of three composables, picked by $$default, from three untyped captured values. Each
 * branch casts the values to the types its target needs and passes the updated flag word. A
 * dedicated constructor fixes the label-row case so callers need not pass the selector.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import address.view.LocationScreen;
import app.controls.LabelRowKt;
import campaign.hub2.ThemeColors;
import common.ChangedFlags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.CampaignData;
import kotlin.Unit;

import java.util.List;

public final class SwitchLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * All three captured values are Object. They hold a Modifier, a String or a List depending on
     * $$default, so their names only fit some branches.
     */
    public final Object modifier;

    public final Object state;
    public final Object state2;

    /**
     * The general constructor sets the branch from i2. The caller must supply values whose types
     * match that branch, or invoke throws ClassCastException.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$$default = i2;
        this.modifier = obj;
        this.state = obj2;
        this.state2 = obj3;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$default;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Case 0 reads Modifier, ThemeColors and CampaignData. Case 1 reads Modifier and two
        // Strings. Any other value reads a List and two Function1 callbacks.
        switch (i) {
            case 0:
                num.getClass();
                int n = ChangedFlags.update(this.$$changed | 1);
                CampaignScreensKt.campaignBanner((Modifier) this.modifier, (ThemeColors) this.state, (CampaignData) this.state2, composer, n);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int n2 = ChangedFlags.update(this.$$changed | 1);
                // LabelRow takes the flags and composer before the modifier and the two strings.
                LabelRowKt.LabelRow(n2, composer, (Modifier) this.modifier, (String) this.state, (String) this.state2);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int n3 = ChangedFlags.update(this.$$changed | 1);
                Object obj3 = this.state2;
                // In this branch the field named modifier carries the List handed to locationList.
                LocationScreen.locationList((List) this.modifier, (Function1) this.state, (Function1) obj3, composer, n3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes $$default to 1, so invoke always reaches LabelRow. str becomes LabelRow's first string
     * and str2 its second.
     */
    public SwitchLambda(String str, String str2, Modifier modifier, int i) {
        this.$$default = 1;
        this.state = str;
        this.state2 = str2;
        this.modifier = modifier;
        this.$$changed = i;
    }
}
