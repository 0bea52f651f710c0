package app.supplier;

import kotlin.Unit;

import app.a6_2;
import app.de_2;
import app.g6_2;
import app.l1_2;
import app.m4_2;
import app.y4_2;

import com.braze.models.cards.Card;
import com.braze.models.outgoing.BrazeLocation;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import pr.w_2;

/**
 * Implements the no-argument callback type Function0; one instance stands for one of several deferred
 * calls, chosen by variant.
 */
public final class BrazeStaticSupplier implements Function0 {
    public final int variant;

    public BrazeStaticSupplier(int i) {
        this.variant = i;
    }

    // The variant picks which deferred call this instance runs.
    @Override
    public final Object invoke() {
        // Variants 0 to 12 each map to one call; any other value falls to default and returns a
        // new empty ArrayList.
        switch (variant) {
            case 0:
                return Card.j();
            case 1:
                return BrazeLocation.b();
            case 2:
                return BrazeFirebaseMessagingService.Companion.k();
            case 3:
                return com.braze.support.j_2.a();
            case 4:
                return a6_2.b0();
            case 5:
                return de_2.b();
            case 6:
                return g6_2.b();
            case 7:
                return l1_2.r();
            case 8:
                return m4_2.g();
            case 9:
                return y4_2.b();
            case 10:
                return BrazeInAppMessageManager.j();
            case 11:
                w_2.a_2 builder = new w_2.a_2();
                return new w_2(builder);
            case 12:
                // Returns the shared Unit.INSTANCE value as the result of a call that has nothing to
                // report.
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                return new ArrayList();
        }
    }
}
