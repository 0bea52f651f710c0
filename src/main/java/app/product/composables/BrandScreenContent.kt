/*
 * Draws a top app bar with the given title and a back icon, and its back action pops the
 * navigation controller's back stack.
 */
package app.product.composables

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun BrandScreenContent(
    title: String,
    navController: NavController,
) {
    val backAction: () -> Unit = { navController.popBackStack() }
    TopAppBar(
        title = title,
        onNavigateBack = backAction,
        navigationIcon = { BackIcon() },
    )
}
