/*
 * Composable showing the load description section. The Tez Cash flag picks the formatted
 * description string, and the title click goes to IxlaTiaActionHandler with kind 1, the view model
 * and the nav controller.
 */
package ixlatia.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.history.ui.IxlaTiaActionHandler
import app.ui.components.TitledSection
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel

@Composable
private fun IxlaTiaContent(
    tezCash: Boolean,
    viewModel: IxlaTiaViewModel,
    navController: NavController,
) {
    TitledSection(
        title = stringResource(
            id = when {
                tezCash -> R.string.tez_cash_easy_load_description_formatted
                else -> R.string.easy_load_description_formatted
            },
        ),
        titleClick = IxlaTiaActionHandler(1, viewModel, navController),
    )
}
