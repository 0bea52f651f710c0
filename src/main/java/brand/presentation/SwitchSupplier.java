/*
 * Runs one of three no-argument actions chosen by kind, using the receiver and argument0 captured
 * at construction. It reports a brand list to analytics, delegates to a9.a, or compares two
 * integers.
 */
package brand.presentation;

import kotlin.Unit;

import app.a9;

import g0.b_2;

import java.util.List;

import t0.k0_2;

import xp.l_2;

public final class SwitchSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument0;

    public SwitchSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument0 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BrandViewModel) this.receiver).analytics.trackBrandList((List) this.argument0);
                return Unit.INSTANCE;
            case 1:
                return a9.a(this.receiver, (l_2) this.argument0);
            default:
                // Kind 2 and any other kind return true when j() differs from the integer in
                // argument0. For example, 3 against 4 gives true and 4 against 4 gives false.
                return Boolean.valueOf(((b_2) this.receiver).j() != ((k0_2) this.argument0).getValue().intValue());
        }
    }
}
