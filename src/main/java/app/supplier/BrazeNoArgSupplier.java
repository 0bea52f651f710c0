/*
 * Wraps one of eight no-argument static calls as a Kotlin Function0, so a caller can hold the call
 * and run it later. The int given at construction picks which call invoke makes, and invoke
 * returns that call's result unchanged.
 */
package app.supplier;

import app.a6_2;
import app.y5_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.cards.Card;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 6 select their own case, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int variant;

    public BrazeNoArgSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Card.g();
            case 1:
                return PermissionUtils.e();
            case 2:
                return a6_2.Y();
            case 3:
                return y5_2.c();
            case 4:
                return BrazeInAppMessageManager.g();
            case 5:
                return DefaultInAppMessageModalViewFactory.a();
            case 6:
                return Braze.Z();
            // Reached for variant 7 and every value outside 0 to 6.
            default:
                return BrazeUser.r();
        }
    }
}
