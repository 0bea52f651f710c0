/*
 * Holds an E_2 and a string and passes them to one of two static calls. The kind is chosen by
 * which constructor was used, not by an explicit number.
 */
package app.braze.calls;

import app.rd_2;

import com.braze.support.ReflectionUtils;

import qp.E_2;

import kotlin.jvm.functions.Function0;

public final class ContextStringCall implements Function0 {
    public final int kind;
    public final E_2 context;
    public final String text;

    /**
     * Context first, then text, sets kind 1, so invoke routes both values to rd_2.a.
     */
    public ContextStringCall(E_2 context, String text) {
        this.kind = 1;
        this.context = context;
        this.text = text;
    }

    /**
     * Text first, then context, sets kind 0, which routes to ReflectionUtils.e.
     */
    public ContextStringCall(String text, E_2 context) {
        this.kind = 0;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                E_2 context = this.context;
                return ReflectionUtils.e((String) this.text, context);
            default:
                return rd_2.a(this.context, this.text);
        }
    }
}
