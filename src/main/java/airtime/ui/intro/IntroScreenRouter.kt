/*
 * Lets one class recompose either the intro screen or the load balance screen with the same
 * navigation controller, shared view model and flags. The primary constructor is private, so kind
 * is set only by the two public constructors: 0 for IntroScreenViewModel and 1 for
 * LoadBalanceViewModel. That keeps the casts in invoke in line with what was stored.
 */
package airtime.ui.intro

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import instruction.LoadBalanceScreen

class IntroScreenRouter private constructor(
    val kind: Int,
    val navController: NavController,
    val sharedViewModel: AirtimeSharedViewModel,
    val changedFlags: Int,
    val viewModel: androidx.lifecycle.b_2
) : (Composer, Int) -> Unit {

    constructor(
        navController: NavController,
        sharedViewModel: AirtimeSharedViewModel,
        viewModel: IntroScreenViewModel,
        changedFlags: Int
    ) : this(0, navController, sharedViewModel, changedFlags, viewModel)

    constructor(
        navController: NavController,
        viewModel: LoadBalanceViewModel,
        sharedViewModel: AirtimeSharedViewModel,
        changedFlags: Int
    ) : this(1, navController, sharedViewModel, changedFlags, viewModel)

    // Kind 0 recomposes the intro screen, any other kind the load balance screen
    override fun invoke(composer: Composer, int: Int) {
        // Both branches pass changedFlags through B1.m_2.n with its lowest bit set, so 6 becomes 7
        // and 7 stays 7.
        when (kind) {
            0 -> AirtimeIntroductionScreen(
                this.navController,
                this.sharedViewModel,
                this.viewModel as IntroScreenViewModel,
                composer,
                B1.m_2.n(changedFlags or 1)
            )
            else -> LoadBalanceScreen(
                this.navController,
                this.viewModel as LoadBalanceViewModel,
                this.sharedViewModel,
                composer,
                B1.m_2.n(changedFlags or 1)
            )
        }
    }
}
