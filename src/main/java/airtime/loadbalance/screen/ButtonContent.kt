/*
 * Draws the load screen's title bar with the localized load label and no hint or action text. The
 * action is hidden, yet it still gets the ActionRouter back handler, which tracks the current
 * route and pops the stack.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.airtime.R
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import app.airtime.ui.TitleSection

@Composable
internal fun ButtonContent(
    viewModel: AirtimeSharedViewModel,
    navController: NavController,
) {

    val stringResource = stringResource(R.string.action_load)
    val actionListener = ActionRouter(
        viewModel = viewModel,
        navController = navController,
    )
    TitleSection(
        title = stringResource,
        titleHint = null,
        isActionVisible = false,
        actionText = null,
        onAction = actionListener
    )

}
