/*
 * Function1 whose behaviour depends on classId. With 0 it answers a DisposableEffect scope with a
 * MediaPlayerDisposable built on sizeState; any other value splits a packed B1.r_2 and stores the
 * result in sizeState.
 */
package app.campaign.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import t0.L_2;
import t0.n0_2;

public final class EffectOrSizeListener implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final n0_2 sizeState;

    public EffectOrSizeListener(int classId, n0_2 sizeState) {
        this.classId = classId;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                L_2 DisposableEffect = (L_2) arg;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new MediaPlayerDisposable(this.sizeState);
            default:
                // Example: a packed value with 100 in the high half and 50 in the low half passes
                // 100 and 50 to L0.g_2.b, and the result, wrapped in L0.f_2, is written to
                // sizeState.
                B1.r_2 intSize = (B1.r_2) arg;
                // width sits in the high 32 bits, height in the low 32 bits
                long packed = L0.g_2.b((int) (intSize.a >> 32), (int) (intSize.a & 4294967295L));
                L0.f_2 size = new L0.f_2(packed);
                this.sizeState.setValue(size);
                return Unit.INSTANCE;
        }
    }
}
