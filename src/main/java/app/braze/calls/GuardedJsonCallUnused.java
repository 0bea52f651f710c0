/*
 * A no-argument function whose single action is picked by kind over one captured argument. Kinds
 * 0, 1, 2 and 4 return the value of a library call on the argument. Kind 5 sets a boolean state to
 * false. Every other kind, 3 included, closes the argument. Whatever a branch throws reaches the
 * caller as the same throwable, neither wrapped nor declared.
 */
package app.braze.calls;

import android.net.Uri;

import app.x8_2;

import com.braze.ui.BrazeWebViewClient;

import dr.i_2;

import org.json.JSONObject;

import t0.n0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of GuardedJsonCall that the app does not use (kind 3, the Coil disk cache, stays in
 * GuardedJsonCall). Kept out of the build: they call library internals no library exposes.
 *
 * Every branch runs inside a try block; any throwable, checked or not, is rethrown unchanged
 * through rethrow.
 */
public final class GuardedJsonCallUnused implements Function0 {
    public final int kind;
    public final Object arg;

    public GuardedJsonCallUnused(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return com.braze.support.e_2.b((JSONObject) arg);
                case 1:
                    return x8_2.b((x8_2) arg);
                case 2:
                    return BrazeWebViewClient.b((Uri) arg);
                case 4:
                    return bp.o_2.r(((e0.O_2) arg).h().h());
                case 5:
                    ((n0_2) arg).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    ((i_2) arg).close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword is there only to satisfy the
            // compiler.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts throwing
        // any throwable here. Erasure makes the cast do nothing at run time, so the original
        // object is thrown.
        throw (T) thrown;
    }
}
