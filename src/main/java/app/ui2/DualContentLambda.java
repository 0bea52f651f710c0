/*
 * Stores the arguments for one of two composable calls and runs that call again when invoked with
 * a Composer and an Integer. branch picks the call. Branch 0 casts payload and callback to two
 * Function0 values for LocationPermissionButtons. Any other branch casts them to an
 * UpdateAddressViewModel and a Function1 for AddressScreen. Each construction site must pair the
 * branch with matching payload types, or the cast throws ClassCastException.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import address2.UpdateAddressViewModel;
import app.address.ui.AddressScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda implements Function2 {
    public final int branch;
    public final int changed;
    public final Object payload;
    public final Function callback;

    /**
     * The int parameters come last and changed comes before branch, so a call site passing two
     * ints must keep that order.
     */
    public DualContentLambda(Object payload, Function callback, int changed, int branch) {
        this.branch = branch;
        this.changed = changed;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (branch) {
            case 0: {
                num.intValue();
                // Bit 0 is ORed in before updateChangedFlags, so a stored changed of 6 goes in as
                // 7. The Integer argument is only unboxed, which throws on null.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LocationPermissionHelper.LocationPermissionButtons((Function0) this.payload, (Function0) this.callback, composer, updatedChanged);
                break;
            }
            default: {
                num.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddressScreenKt.AddressScreen((UpdateAddressViewModel) this.payload, (Function1) this.callback, composer, updatedChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
