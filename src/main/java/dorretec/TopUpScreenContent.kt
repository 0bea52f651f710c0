package dorretec

import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

import app.topup.ui2.TopUpScreen

// Shared screen content: variant 0 shows the top up screen (the bill inquiry variant stands in
// TopUpScreenContentUnused.kt)
class TopUpScreenContent private constructor(
    private val variant: Int,
    private val navController: NavHostController,
    private val sharedViewModel: ViewModel,
    private val dependency: Any
) {

    /**
     * Top up variant: the view model slot holds the pin validator and the dependency holds the top
     * up shared view model.
     */
    constructor(
        loadCoinSharedViewModel: LoadCoinSharedViewModel,
        navController: NavHostController,
        model: TopUpSharedViewModel
    ) : this(0, navController, loadCoinSharedViewModel, model)

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // The message is the config's key text (getTopUpConfigKey; the code called it message()).
        val message = (dependency as TopUpSharedViewModel).errorHandler.getTopUpConfigKey()
        TopUpScreen(navController, sharedViewModel as LoadCoinSharedViewModel, message)
    }
}
