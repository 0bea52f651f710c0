/*
 * One Function2 serving two composables, chosen by variant. Variant 0 draws
 * SearchScreenKt.CategorySuggestions from a SuccessUIState, and any other value draws
 * ReferralItemsKt.InviteItem from InviteData.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import search.presentation.SuccessUIState;
import invite.InviteData;
import app.referral.invites.ReferralItemsKt;

public final class ComposableSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object content;
    public final int changed;

    /**
     * Argument order is changed, then variant, then a content object whose runtime type must match
     * the variant.
     */
    public ComposableSwitchLambda(int changed, int variant, Object content) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        Object content = this.content;
        switch (variant) {
            case 0:
                SearchScreenKt.CategorySuggestions((SuccessUIState) content, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Every variant except 0 reaches here, so content must be an InviteData or the cast
            // fails.
            default:
                ReferralItemsKt.InviteItem((InviteData) content, composer, B1.m_2.n(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
