/*
 * Defers one call on a captured string, and the kind tag picks between two.
 */
package app.dispatch3;

import app.de_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeTrackThunk implements Function0 {
    public final int kind;
    public final String value;

    public BrazeTrackThunk(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls de_2.a. Any other value, including negative ones, goes to Braze.c0.
        switch (kind) {
            case 0:
                return de_2.a(value);
            default:
                return Braze.c0(value);

        }
    }
}
