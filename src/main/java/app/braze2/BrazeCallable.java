/*
 * Deferred Braze call: invoke picks one of two static Braze methods by kind and passes them the
 * held instance.
 */
package app.braze2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCallable implements Function0 {
    public final int kind;
    public final Braze braze;

    public BrazeCallable(Braze braze, int kind) {
        this.kind = kind;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // kind 0 selects Braze.w; every other value, negatives included, selects Braze.k0.
            case 0:
                return Braze.w(this.braze);
            default:
                return Braze.k0(this.braze);
        }
    }
}
