/*
 * Defers a call on one captured string, and the kind tag picks one of two.
 */
package app.dispatch3;

import app.rd_2;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class WebViewClientThunk implements Function0 {
    public final int kind;
    public final String value;

    public WebViewClientThunk(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls rd_2.a. Every other kind goes to
        // DefaultInAppMessageWebViewClientListener.b.
        switch (kind) {
            case 0:
                return rd_2.a(value);
            default:
                return DefaultInAppMessageWebViewClientListener.b(value);

        }
    }
}
