/*
 * Supplies navigation destination content that renders DeleteAccountStep2Screen with two callback
 * objects, each remembered so recomposition reuses them until the nav controller or click action
 * changes.
 */
package delegate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dispatch3.MixedBrazeThunk
import app.store.DeleteAccountStep2Screen

class CallbackComposable(private val navController: NavController, private val onClickAction: () -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    /**
     * The animated scope and back-stack entry are ignored; only the constructor's controller and
     * action shape the screen.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry): Unit =
        DeleteAccountStep2Screen(
            remember(navController) { MixedBrazeThunk(navController, 7) },
            remember(onClickAction) { DelegatingAction(0, onClickAction) }
        );
}
