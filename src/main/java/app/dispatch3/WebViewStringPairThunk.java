/*
 * Defers a call on two captured strings, and the kind tag picks one of three.
 */
package app.dispatch3;

import app.rd_2;

import com.braze.Braze;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class WebViewStringPairThunk implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public WebViewStringPairThunk(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have their own calls. Every other value reaches Braze.f1 with first and
        // second in field order.
        switch (kind) {
            case 0:
                return rd_2.b(first, second);
            case 1:
                return UserJavascriptInterfaceBase.h(first, second);
            default:
                return Braze.f1(first, second);

        }
    }
}
