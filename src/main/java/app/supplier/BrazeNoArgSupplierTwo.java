/*
 * Runs one of ten behaviours chosen by an int at construction, as a Function0. Nine of them return
 * the result of a no-argument static call, and one returns Unit.INSTANCE without calling anything.
 */
package app.supplier;

import kotlin.Unit;

import app.a6_2;
import app.de_2;
import app.m6_2;
import app.p5_2;
import app.y5_2;

import com.braze.Braze;
import com.braze.models.cards.Card;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgSupplierTwo implements Function0 {
    /**
     * Values 0 to 8 select their own case, and any other value runs the default branch.
     */
    public final int variant;

    public BrazeNoArgSupplierTwo(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Card.k();
            case 1:
                return PermissionUtils.k();
            case 2:
                return a6_2.Z();
            case 3:
                return de_2.d();
            case 4:
                return m6_2.j();
            case 5:
                return p5_2.a();
            case 6:
                return y5_2.e();
            case 7:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 8:
                // Variant 8 does nothing and only returns the shared Unit.INSTANCE value.
                Unit unit = Unit.INSTANCE;
                return unit;
            // Variant 9, any larger value and any negative value all land here.
            default:
                return Braze.v();
        }
    }
}
