/*
 * Captures a string and an int kind so that BrazeUser.m(kind, value) runs only when invoke is
 * called.
 */
package app.braze2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserLookup implements Function0 {
    public final String value;
    public final int kind;

    public BrazeUserLookup(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String str = this.value;
        return BrazeUser.m(this.kind, str);
    }
}
