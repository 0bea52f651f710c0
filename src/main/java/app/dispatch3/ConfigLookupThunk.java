/*
 * Defers one of two two-object calls. Kind 0 returns a helper's result for a list, and every other
 * kind reads from CachedConfigurationProvider.
 */
package app.dispatch3;

import app.r1_2;

import com.braze.configuration.CachedConfigurationProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ConfigLookupThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfigLookupThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return r1_2.a((r1_2) this.first, (ArrayList) this.second);
            default:
                String str = (String) this.first;
                // Arguments go in as second then first. first must be a String or the cast throws.
                return CachedConfigurationProvider.d(this.second, str);

        }
    }
}
