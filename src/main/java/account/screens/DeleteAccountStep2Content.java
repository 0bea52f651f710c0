/*
 * Supplies the content lambda for the second delete-account destination. Each invoke builds a
 * navigate-up callback over the captured NavController and passes it, with the host's logout
 * callback and the current Composer, to DeleteAccountStep2Screen.
 */
package account.screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.store.DeleteAccountStep2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The delete-account graph's second destination: back goes up; a removed account logs out.
 */
public final class DeleteAccountStep2Content implements Function4 {
    public final NavController $navController;
    public final Function0 $logoutCallback;

    public DeleteAccountStep2Content(NavController navController, Function0 logoutCallback) {
        this.$navController = navController;
        this.$logoutCallback = logoutCallback;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavController navController = this.$navController;
        Function0 onBackPressed = () -> {
            navController.navigateUp();
            return Unit.INSTANCE;
        };
        // The logout callback is passed through untouched, so whatever the host gave the
        // constructor runs when step 2 logs out.
        DeleteAccountStep2ScreenKt.DeleteAccountStep2Screen(onBackPressed, this.$logoutCallback, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
