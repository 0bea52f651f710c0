/*
 * Puts one of two screens behind a single invoke call. The constructor that is used fixes the
 * variant number and fills the generic view-model and dependency slots, and invoke reads those
 * slots back by casting. Only the bill inquiry branch reads the back stack entry, for its
 * arguments and for the navigate action.
 */
package dorretec

import cardform.AddCardForm

import loadcoin.TopUpPinValidator

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import selnorel.ui.SelnoRelScreen

import billpayment.nav.SelnoRelNavigateAction
import billpayment.nav.BillPaymentNavigator

import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

import app.topup.ui2.TopUpScreen

/*
 * TopUpScreenContent's bill-payment variant, verbatim: the bill inquiry screen (SelnoRelScreen) and
 * its view model and navigator are out of the build. Out of the build
 * (build-exclude.txt); the top-up variant stands in TopUpScreenContent.kt.
 */
// Shared screen content: variant 0 shows the top up screen, any other variant the bill inquiry screen
class TopUpScreenContentUnused private constructor(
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
        loadCoinSharedViewModel: TopUpPinValidator,
        navController: NavHostController,
        model: TopUpSharedViewModel
    ) : this(0, navController, loadCoinSharedViewModel, model)

    /**
     * Bill inquiry variant: the dependency slot holds the navigator, which invoke casts back to
     * BillPaymentNavigator.
     */
    constructor(
        navController: NavHostController,
        model: BillPaymentSharedViewModel,
        navigator: BillPaymentNavigator
    ) : this(1, navController, model, navigator)

    /**
     * Runs during composition, so the error message and the provider id are read again on every
     * recomposition.
     */
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // The casts below rely on each constructor pairing its variant with matching types; any
        // other variant value falls into the bill inquiry branch.
        when(this.variant) {
            // Only the top-up constructor sets variant 0.
            0 -> {
                // The error handler's current message is read from the top-up view model and
                // passed unchanged to the screen.
                val message = (dependency as TopUpSharedViewModel).errorHandler.message()
                TopUpScreen(navController, sharedViewModel as TopUpPinValidator, message)
            }
            else -> {
                // A missing "provider_id" argument becomes an empty string rather than stopping
                // the screen.
                val providerId = navBackStackEntry.arguments?.getString("provider_id")
                // The screen receives the provider id, a card form on the same nav controller, a
                // navigate action that wraps the navigator and this back stack entry, and the
                // shared view model; the two nulls fill slots this variant leaves empty.
                SelnoRelScreen(
                    providerId ?: "",
                    null,
                    AddCardForm(navController, 1),
                    null,
                    SelnoRelNavigateAction(dependency as BillPaymentNavigator, navBackStackEntry),
                    sharedViewModel as BillPaymentSharedViewModel
                )
            }
        }
    }
}
