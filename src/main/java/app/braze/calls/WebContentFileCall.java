/*
 * Defers one of two static calls on a stored E_2, chosen by kind.
 */
package app.braze.calls;

import app.l3_2;

import com.braze.support.WebContentUtils;

import qp.E_2;

import kotlin.jvm.functions.Function0;

public final class WebContentFileCall implements Function0 {
    public final int kind;
    public final E_2 arg;

    public WebContentFileCall(E_2 arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return WebContentUtils.b(this.arg);
            // Any kind other than 0 comes here.
            default:
                return l3_2.a(this.arg);
        }
    }
}
