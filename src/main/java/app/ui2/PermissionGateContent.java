/*
 * Calls B1.z_2.b with the captured permission array, the onGranted, onRationale and onDenied
 * callbacks and state, plus the Composer from the first argument. The second argument is ignored.
 * changed goes through B1.m_2.n with its lowest bit set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class PermissionGateContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onDenied;
    public final kotlin.jvm.functions.Function0 onGranted;
    public final kotlin.jvm.functions.Function1 onRationale;
    /**
     * Held exactly as given; this class neither checks nor changes its entries.
     */
    public final String[] permissions;
    public final B0.a_2 state;
    public final int changed;

    public PermissionGateContent(String[] permissions, kotlin.jvm.functions.Function0 onGranted, kotlin.jvm.functions.Function1 onRationale, kotlin.jvm.functions.Function1 onDenied, B0.a_2 state, int changed) {
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.onRationale = onRationale;
        this.onDenied = onDenied;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B1.z_2.b(this.permissions, this.onGranted, this.onRationale, this.onDenied, this.state, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
