/*
 * Captures two objects and a kind tag, and invoke runs one of three calls with them. Kind 0
 * returns a helper's result. Kind 1 passes an address id to a callback. The default looks up a
 * cached configuration value.
 */
package app.dispatch3;

import address2.AddressUiModel;

import app.mc_2;
import app.r1_2;

import com.braze.configuration.CachedConfigurationProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConfigLookupCallbackThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfigLookupCallbackThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return r1_2.a((r1_2) this.first, (mc_2) this.second);
            case 1:
                // Here second is the address model and first is the callback, so the id comes from
                // second.
                String str = ((AddressUiModel) this.second).addressId;
                ((Function1) this.first).invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) this.first;
                // The call receives second before first, the reverse of field order, and first
                // must be a String.
                return CachedConfigurationProvider.f(this.second, str2);

        }
    }
}
