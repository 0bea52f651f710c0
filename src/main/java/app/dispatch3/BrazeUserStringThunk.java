/*
 * Defers one call on a captured string, and the kind tag picks one of three.
 */
package app.dispatch3;

import app.ka_2;
import app.p_2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserStringThunk implements Function0 {
    public final int kind;
    public final String value;

    public BrazeUserStringThunk(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have their own calls, and all remaining kinds reach BrazeUser.O.
        switch (kind) {
            case 0:
                return ka_2.b(value);
            case 1:
                return p_2.a(value);
            default:
                return BrazeUser.O(value);

        }
    }
}
