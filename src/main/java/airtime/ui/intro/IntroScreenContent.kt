/*
 * Builds the intro screen by passing q0.J2_2.a a top bar wrapped from ScreenHeader and a body
 * wrapped from IntroContent. All of its own constructor values are forwarded to IntroContent,
 * except sharedViewModel, which only the header receives.
 */
package airtime.ui.intro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import analytics2.AirtimeAnalytics
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import q0.g2_2
import app.transaction.TransactionHistory

class IntroScreenContent(
    val sharedViewModel: AirtimeSharedViewModel,
    val navController: NavController,
    val isLoading: Boolean,
    val showRetry: Boolean,
    val bannerState: MutableState<AirtimeAnalytics>,
    val groupedPlans: MutableState<Pair<Boolean, Map<String, List<TransactionHistory>>>>,
    val coroutineScope: Pq.c_2,
    val bottomSheet: MutableState<(Composer, Int) -> Unit>,
    val snackbarHostState: g2_2,
    val viewModel: IntroScreenViewModel,
    val selectedOption: MutableState<TransactionHistory>,
    val screenState: MutableState<*>,
    val loadBalanceState: MutableState<*>
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // The body runs unless p2 masked with 0xb equals 2 and composer.u() returns true. For
        // example, p2 = 3 gives 3 and always composes, while p2 = 2 leaves only composer.A() when
        // u() is true.
        if (p2 and 0xb != 2 || !composer.u()) {
            val shared = sharedViewModel
            val controller = navController
            val topBar = B0.b_2.b(composer, -194158159, ScreenHeader(controller, shared))
            q0.J2_2.a(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                B0.b_2.b(composer, -1986109590, IntroContent(isLoading, showRetry, bannerState, groupedPlans, coroutineScope, bottomSheet, snackbarHostState, viewModel, selectedOption, screenState, navController, loadBalanceState)),
                composer, 384, 12582912, 131067)
        } else {
            composer.A()
        }
    }
}
