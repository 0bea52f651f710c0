/*
 * Acts as a Function0 whose result depends only on kind. Kinds 0 to 3, 5 and 6 return what a
 * static helper returns, kind 4 returns Unit, and any other kind returns the result of the
 * receiver companion's b call. Nothing besides kind is held, so repeated calls with one kind reach
 * the same helper.
 */
package app.util.suppliers;

import kotlin.Unit;

import app.m6_2;
import app.y5_2;

import com.braze.Braze;
import com.braze.location.BrazeActionReceiver;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeProperties.c();
            case 1:
                return m6_2.i();
            case 2:
                return y5_2.b();
            case 3:
                return BrazeActionParser.e();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Braze.e();
            case 6:
                return Braze.V0();
            default:
                return BrazeActionReceiver.ActionReceiver.Companion.b();
        }
    }
}
