/*
 * Defers a call on the captured string until invoke. Kind 0 passes it to BrazeProperties.d and
 * every other kind to UserJavascriptInterfaceBase.u, returning that helper's result.
 */
package app.util.suppliers;

import com.braze.models.outgoing.BrazeProperties;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringValueSupplier implements Function0 {
    public final int kind;
    public final String value;

    public StringValueSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeProperties.d(value);
            default:
                return UserJavascriptInterfaceBase.u(value);
        }
    }
}
