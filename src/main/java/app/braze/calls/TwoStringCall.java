/*
 * Holds two strings and a kind, and defers one of two static calls that each take both strings.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.support.StringUtils;

import kotlin.jvm.functions.Function0;

public final class TwoStringCall implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    /**
     * The strings reach each call in the order they are given here, with first before second.
     */
    public TwoStringCall(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return StringUtils.b(this.first, this.second);
            default:
                // Any kind other than 0 comes here.
                return Braze.A0(this.first, this.second);
        }
    }
}
