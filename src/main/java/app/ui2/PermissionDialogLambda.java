/*
 * Holds the arguments of a PermissionDialog call and, when invoked with a Composer and an Integer,
 * calls LocationPermissionHelper.PermissionDialog again with them.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogLambda implements Function2 {
    public final Function1 onPermissionResult;
    public final B0.a_2 dialogState;
    public final int changed;

    public PermissionDialogLambda(Function1 onPermissionResult, B0.a_2 dialogState, int changed) {
        this.onPermissionResult = onPermissionResult;
        this.dialogState = dialogState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changed before updateChangedFlags, so a stored 0 goes in as 1. The
        // Integer argument is only unboxed and throws on null.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LocationPermissionHelper.PermissionDialog(this.onPermissionResult, this.dialogState, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
