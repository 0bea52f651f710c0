/*
 * Supplies the account settings destination's content lambda. Each invoke wraps the captured
 * NavController in a delete-account callback and renders AccountSettingsScreen.show with it and
 * the logout callback. It passes the Composer and 0 change flags, and ignores the scope and entry
 * arguments.
 */
package accountsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import bazaar.tech.com.accountSettings.ui.navigation.AccountSettingsSubGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The account settings destination's content: delete account opens the delete-account graph,
 * logout is the host's callback.
 */
public final class AccountSettingsContent implements Function4 {
    public final NavController $navController;
    public final Function0 $logoutCallback;
    public final Function0 $onCompleteCallback;

    public AccountSettingsContent(NavController navController, Function0 logoutCallback, Function0 onCompleteCallback) {
        this.$navController = navController;
        this.$logoutCallback = logoutCallback;
        this.$onCompleteCallback = onCompleteCallback;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavController navController = this.$navController;
        Function0 onDeleteAccount = () -> {
            // Navigates to the delete-account sub-graph as a whole, so the graph's start
            // destination opens rather than a particular step.
            navController.navigate(AccountSettingsSubGraph.DeleteAccountGraph.INSTANCE);
            return Unit.INSTANCE;
        };
        AccountSettingsScreen.show(onDeleteAccount, this.$logoutCallback, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
