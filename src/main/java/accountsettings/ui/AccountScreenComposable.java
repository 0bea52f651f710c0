/*
 * Recomposition lambda for the confirm dialog: when the composer calls it again, it reruns
 * ConfirmDialogKt.showConfirmDialog with the captured config and the logout and dismiss callbacks.
 */
package accountsettings.ui;

import B1.RecomposeFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountScreenComposable implements Function2 {
    public final DialogConfig $dialogConfig;
    public final Function0 $onLogout;
    public final Function0 $onDismiss;
    public final int $$changed;

    public AccountScreenComposable(DialogConfig dialogConfig, Function0 onLogout, Function0 onDismiss, int changed) {
        this.$dialogConfig = dialogConfig;
        this.$onLogout = onLogout;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // ORs the lowest bit into the captured flags before updateChangedFlags, so a captured 6
        // becomes 7.
        int flags = RecomposeFlags.updateChangedFlags(this.$$changed | 1);
        ConfirmDialogKt.showConfirmDialog(this.$dialogConfig, this.$onLogout, this.$onDismiss, $composer, flags);
        return Unit.INSTANCE;
    }
}
