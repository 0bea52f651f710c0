/*
 * Restartable content whose kind picks one of three composables: the hub's countdown label, a
 * label-value pair, or an order status section. The fields named modifier and text hold whatever
 * each kind casts them to. The constructor that creates an instance must therefore pair the kind
 * with matching types.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.order.ui.OrderStatusUiState;

import app.ui.composables2.LabelValueComposables;

import app.confirmation.view.OrderDetailsSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object text;
    public final int changedFlags;

    /**
     * Always kind 0, the countdown label, with a Modifier and a String.
     */
    public TitledContent(int i, Modifier modifier, String text) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                CampaignHubComposables.CountdownLabel(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) p1, (Modifier) this.modifier, (String) this.text);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) p1;
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 1: both fields hold Strings, and text is passed before modifier to
                // LabelValue.
                LabelValueComposables.LabelValue((String) this.text, (String) this.modifier, composer, n);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Any other kind: text holds an OrderStatusUiState and modifier holds a Modifier.
                OrderDetailsSections.OrderStatusSection((OrderStatusUiState) this.text, (Modifier) this.modifier, composer2, n2);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form, where kind picks the branch in invoke. Here text comes before modifier in the
     * argument list, unlike in the kind 0 constructor.
     */
    public TitledContent(Object text, int i, int kind, Object modifier) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
