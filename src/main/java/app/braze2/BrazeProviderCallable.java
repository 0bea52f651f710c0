/*
 * Lazy wrapper whose invoke passes the held Braze instance to Braze.g1 when kind is 0 and to
 * Braze.j0 for any other kind.
 */
package app.braze2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderCallable implements Function0 {
    public final int kind;
    public final Braze braze;

    public BrazeProviderCallable(Braze braze, int kind) {
        this.kind = kind;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.g1(this.braze);
            default:
                return Braze.j0(this.braze);
        }
    }
}
