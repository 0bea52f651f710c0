/*
 * Supplies navigation destination content that shows Screen with two callback objects built from
 * the same nav controller, both remembered and keyed on it.
 */
package delegate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.braze.calls.BrazeActionCall
import app.product.composables.NavigationAction
import app.ui.composables2.Screen

class RecoveryComposable(private val navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    /**
     * Scope and entry go unused; both callbacks are rebuilt only when a different controller
     * instance is passed.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry): Unit =
        Screen(
            remember(navController) { NavigationAction(navController, 1) },
            remember(navController) { BrazeActionCall(navController, 3) }
        );
}
