/*
 * Picks a value by its final kind, like the other suppliers, but wraps the switch so that any
 * Throwable from a branch, checked or not, leaves invoke exactly as it was thrown. Kind 7 never
 * returns and always throws UnknownKoinContext.
 */
package app.providers;

import app.sheet.BottomSheetComposeFragment;

import app.eb_2;
import app.l1_2;
import app.mc_2;
import app.w6_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.StringUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel;

import lr.v_2;

import org.koin.compose.error.UnknownKoinContext;

public final class ThrowingSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ThrowingSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Catching Throwable covers both the explicit throw in kind 7 and anything the static
        // calls raise.
        try {
            switch (this.kind) {
                case 0:
                    return OrderRatingModel.OrderRatingType.createSerializer();
                case 1:
                    return BrazeNotificationUtils.M();
                case 2:
                    return StringUtils.a();
                case 3:
                    return eb_2.g();
                case 4:
                    return l1_2.B();
                case 5:
                    return mc_2.l();
                case 6:
                    return w6_2.c();
                case 7:
                    // Thrown directly, then caught below and rethrown as the same object.
                    throw new UnknownKoinContext();
                case 8:
                    return DefaultInAppMessageViewWrapper.b();
                case 9:
                    return new BottomSheetComposeFragment();
                case 10:
                    return v_2.b;
                default:
                    // Kinds outside 0 to 10 all land here.
                    return Braze.o();
            }
        } catch (Throwable error) {
            // rethrow throws by itself, so this throw never executes. It only lets the compiler
            // see that the catch block cannot finish normally.
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown with no wrapper
        // and no cast check.
        throw (T) thrown;
    }
}
