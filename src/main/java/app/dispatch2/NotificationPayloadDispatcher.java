/*
 * Defers one of three operations on a stored argument of unchecked type. The default branch
 * computes a string from it locally rather than calling elsewhere.
 */
package app.dispatch2;

import app.l9_2;
import app.w1_2;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationUtils;

public final class NotificationPayloadDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    /**
     * Each branch casts this field, so a type that does not fit the selector fails with
     * ClassCastException at invoke, not at construction.
     */
    public final Object arg;

    public NotificationPayloadDispatcher(Object arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.K((BrazeNotificationPayload) this.arg);
            case 1 -> w1_2.c((l9_2) this.arg);
            default -> {
                // Text after the first '#', or empty when there is none.
                zo.I_2 item = (zo.I_2) this.arg;
                // Adding 1 turns a not-found result of -1 into 0. For "id#tag" the '#' sits at
                // position 2, so index becomes 3 and the result is "tag".
                int index = Hq.r_2.K(item.g, '#', 0, false, 6) + 1;
                if (index == 0) {
                    yield "";
                } else {
                    // A '#' as the last character makes index equal the length, which substring
                    // accepts, returning "".
                    String substring = item.g.substring(index);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    yield substring;
                }
            }
        };
    }
}
