/*
 * Chooses one of three single-target composables by id and calls it with the Composer taken from
 * the first argument. The flags are wrappedContent with bit 0 set, passed through
 * ComposerHelpers.updateChangedFlags. The second argument is unboxed as Integer and dropped, and
 * every branch ends by returning Unit.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposerHelpers;
import app.core.ConfirmCallbacks;

import kotlin.Unit;

import campaign.CampaignStatus;

import kotlin.jvm.functions.Function2;

import rating.view.RatingViewKt;

/**
 * Composable callback whose {@code id} selects which content is invoked with the held target.
 */
public final class SwitchedModifierContent implements Function2 {

    public final Object target;
    public final int wrappedContent;
    public final int id;

    /**
     * wrappedContent holds only the changed flags. Ids 0 and 1 need a Modifier target.
     */
    public SwitchedModifierContent(final int wrappedContent, final int id, final Object target) {
        this.id = id;
        this.target = target;
        this.wrappedContent = wrappedContent;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int id = this.id;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        final Object target = this.target;
        switch (id) {
            case 0: {
                NotificationRationaleKt.showAllowBenefitsText((Modifier) target, composer, ComposerHelpers.updateChangedFlags(wrappedContent | 0x1));
                break;
            }
            case 1: {
                ConfirmCallbacks.show((Modifier) target, composer, ComposerHelpers.updateChangedFlags(wrappedContent | 0x1));
                break;
            }
            // Every id other than 0 and 1 reaches here and needs a CampaignStatus target, or the
            // cast throws ClassCastException.
            default: {
                RatingViewKt.RatingView((CampaignStatus) target, composer, ComposerHelpers.updateChangedFlags(wrappedContent | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
