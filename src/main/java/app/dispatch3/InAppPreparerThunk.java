/*
 * Defers a call on one captured string, and the kind tag picks one of two.
 */
package app.dispatch3;

import app.z0_2;

import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class InAppPreparerThunk implements Function0 {
    public final int kind;
    public final String value;

    public InAppPreparerThunk(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return z0_2.l(value);
            default:
                // Every kind except 0 goes to BackgroundInAppMessagePreparer.r.
                return BackgroundInAppMessagePreparer.r(value);

        }
    }
}
