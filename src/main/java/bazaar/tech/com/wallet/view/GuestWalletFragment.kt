/*
 * Shows the guest wallet Compose screen, whose action calls navigateToLoginOrRegister, and on each
 * resume sends a user whose status is "ACTIVE" to the wallet destination before refreshView runs.
 * Both lateinit dependencies must be assigned before onCreateView or onResume run, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package bazaar.tech.com.wallet.view

import analytics.WalletEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import bazaar.tech.com.R
import events.EventParams
import user.UserRepository
import walletui.GuestWalletScreen

class GuestWalletFragment : BaseFragment() {
    lateinit var walletEventLogger: WalletEventLogger
    lateinit var userRepository: UserRepository
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The event is logged inside the composable content, so it fires whenever this
                // content composes, which can happen more than once per view.
                walletEventLogger.tracker.logEvent("profile_account", EventParams.defaultParams)
                GuestWalletScreen(this@GuestWalletFragment::navigateToLoginOrRegister)
            }
        }

    override fun onResume() {
        super.onResume()
        // Only the exact string "ACTIVE" triggers navigation; any other status keeps the guest
        // screen.
        if (userRepository.getUserStatus() == "ACTIVE") {
            navController().navigate(R.id.walletFragment, null, null)
        }
        refreshView()
    }
}
