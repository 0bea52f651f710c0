/*
 * Recomposition entry for the top-up options screen that calls TopUpOptionsScreen again with the
 * view model, navigation controller, options, dismiss callback and user state it captured.
 */
package app.topup.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import app.topup.options.DismissCallback
import app.topup.prefs.UserPrefsStore

internal class TopUpOptionsSheetLambda(
    private val viewModel: TopUpOptionsViewModel,
    private val navController: NavController,
    private val options: List<TopUpOptionsDetail>,
    private val onDismiss: DismissCallback,
    private val state: UserPrefsStore,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {

        // Like the list lambda, it passes the constructor's flags with bit 0b1 set through
        // updateChangedFlags and ignores the changed argument.
        TopUpOptionsScreen(
            viewModel, navController, options, onDismiss, state, composer, updateChangedFlags(
                this.changed or 0b1
            )
        )
    }
}
