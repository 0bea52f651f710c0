/*
 * Supplies the content lambda for the first delete-account destination. Each invoke builds two
 * callbacks over the captured NavController and hands them, with the current Composer, to
 * DeleteAccountStep1Screen. The scope and back-stack entry arguments are ignored, and 0 is passed
 * as the change flags.
 */
package account.screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.ui.composables2.DeleteAccountStep1ScreenKt;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The delete-account graph's first destination: back goes up, next opens step 2.
 */
public final class DeleteAccountStep1Content implements Function4 {
    public final NavController $navController;

    public DeleteAccountStep1Content(NavController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavController navController = this.$navController;
        Function0 onBackPressed = () -> {
            navController.navigateUp();
            return Unit.INSTANCE;
        };
        Function0 navigateToNextScreen = () -> {
            // Navigates by the destination object, so the graph must register DeleteAccountStep2
            // under that same type.
            navController.navigate(AccountDestination.DeleteAccountStep2.INSTANCE);
            return Unit.INSTANCE;
        };
        DeleteAccountStep1ScreenKt.DeleteAccountStep1Screen(onBackPressed, navigateToNextScreen, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
