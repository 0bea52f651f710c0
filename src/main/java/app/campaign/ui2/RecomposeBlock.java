/*
 * Recomposition lambda that redraws CampaignHubEmptyStateKt.CampaignHubEmptyState with the
 * modifier and three ints captured at construction. The changed flags get bit 0 set and go through
 * B1.m_2.n, while defaults is passed on unaltered.
 */
package app.campaign.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RecomposeBlock implements kotlin.jvm.functions.Function2 {
    public final int defaults;
    public final androidx.compose.ui.e_2 modifier;
    public final int first;
    public final int second;
    public final int third;
    public final int changed;

    public RecomposeBlock(androidx.compose.ui.e_2 modifier, int first, int second, int third, int changed, int defaults) {
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int $composition = B1.m_2.n(this.changed | 1);
        int third = this.third;
        int defaults = this.defaults;
        // The argument order differs from the constructor: the composer and the computed flags
        // come between third and defaults.
        CampaignHubEmptyStateKt.CampaignHubEmptyState(this.modifier, this.first, this.second, third, composer, $composition, defaults);
        return Unit.INSTANCE;
    }
}
