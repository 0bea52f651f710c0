/*
 * Draws a top app bar with the given title, a back action built from the navigation controller,
 * and empty actions content.
 */
package app.product.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.e_2
import app.dispatch.OneArgDispatchB
import app.ui.theme2.TopAppBar

class RecommendedProductsNavContent(
    private val title: String,
    private val navController: e_2
) {
    @Composable
    operator fun invoke() {
        val nav = navController
        // The back action is recreated only when the controller changes.
        val onBackAction: () -> Unit = remember(nav) {
            // The dispatch object serves directly as the () -> Unit back action and carries the
            // controller as its payload.
            OneArgDispatchB(payload = nav, dispatchIndex = 4)
        }
        val emptyContent = QuickAddLambdas.emptyContent
        TopAppBar(title, onBackAction, emptyContent)
    }
}
