/*
 * Defers one call on a captured string, and the kind tag picks between two.
 */
package app.dispatch3;

import app.e4;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserIdThunk implements Function0 {
    public final int kind;
    public final String value;

    public BrazeUserIdThunk(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 uses e4.a. Every other kind is passed to BrazeUser.k.
        switch (kind) {
            case 0:
                return e4.a(value);
            default:
                return BrazeUser.k(value);

        }
    }
}
