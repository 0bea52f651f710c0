/*
 * Compose callback that replays one of two calls, chosen by kind. When kind is 0 it calls BackIcon
 * with a Modifier; for any other kind it calls DeliveryFeeProgress with image-and-text data. The
 * Composer arrives as the first argument. The boxed Integer is only checked for null and otherwise
 * ignored.
 */
package referral.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import composeutil.ComposeUpdateFlags;

import kotlin.jvm.functions.Function2;

import app.checkout.DeliveryFeeProgressKt;
import app.checkout.DeliveryFeeImageAndText;

public final class ComposeWrapperLambda implements Function2 {
    public final int kind;
    public final int modifier;
    public final Object content;

    /**
     * Parameter order differs from field order: the first argument is the flags value and the
     * second selects the branch.
     */
    public ComposeWrapperLambda(int modifier, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i7 = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i7) {
            case 0:
                num.getClass();
                // Bit 0 is forced on before updateFlags runs; for example, a stored 6 becomes 7.
                int i8 = ComposeUpdateFlags.updateFlags(this.modifier | 1);
                InviteReferralComposables.BackIcon((Modifier) this.content, composer, i8);
                break;
            // Every kind other than 0 lands here, so content must then be a
            // DeliveryFeeImageAndText or the cast throws.
            default:
                num.intValue();
                int i10 = ComposeUpdateFlags.updateFlags(this.modifier | 1);
                DeliveryFeeImageAndText deliveryFeeImageAndText = (DeliveryFeeImageAndText) this.content;
                DeliveryFeeProgressKt.DeliveryFeeProgress(deliveryFeeImageAndText, composer, i10);
                break;
        }
        return Unit.INSTANCE;
    }
}
