/*
 * Defers a call on two captured strings, and the kind tag picks one of two.
 */
package app.dispatch3;

import app.rd_2;
import app.z0_2;

import kotlin.jvm.functions.Function0;

public final class StringPairThunk implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairThunk(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls rd_2.a. Every other kind calls z0_2.f with the same arguments.
        switch (kind) {
            case 0:
                return rd_2.a(first, second);
            default:
                return z0_2.f(first, second);

        }
    }
}
