/*
 * Function2 block that, given a Composer, calls ProfileTypeScreens.DeleteWarningContent with the
 * boolean it stored.
 */
package profiletype.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContent implements Function2 {
    public final boolean value;
    public final int flags;

    public BooleanContent(int flags, boolean value) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The Integer argument is unboxed and ignored; the mask passed on is built from the stored
        // flags with bit 0 set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileTypeScreens.DeleteWarningContent(
                this.value,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
