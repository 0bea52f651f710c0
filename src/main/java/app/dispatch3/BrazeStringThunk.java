/*
 * Defers a one-string call, and the kind tag picks which of three calls receives the captured
 * value.
 */
package app.dispatch3;

import app.k8_2;
import app.q9_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringThunk implements Function0 {
    public final int kind;
    public final String value;

    public BrazeStringThunk(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 use their own calls, and every other kind goes to Braze.O.
        switch (kind) {
            case 0:
                return k8_2.a(value);
            case 1:
                return q9_2.c(value);
            default:
                return Braze.O(value);

        }
    }
}
