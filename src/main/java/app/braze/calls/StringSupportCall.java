/*
 * Defers one of three static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import app.l3_2;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class StringSupportCall implements Function0 {
    public final int kind;
    public final String arg;

    public StringSupportCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // c_2 is named in full because it is not imported.
                return com.braze.support.c_2.b(this.arg);
            case 1:
                return l3_2.m(this.arg);
            // Any kind other than 0 or 1 comes here.
            default:
                return DefaultBrazeImageLoader.e(this.arg);
        }
    }
}
