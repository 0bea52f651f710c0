/*
 * Holds two strings and a kind, and defers one of two static calls that each take both strings.
 */
package app.braze.calls;

import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class TwoStringWebCall implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public TwoStringWebCall(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return WebContentUtils.c(this.first, this.second);
            // Any kind other than 0 comes here, with the strings passed in stored order.
            default:
                return bo.app.x_2.c(this.first, this.second);
        }
    }
}
