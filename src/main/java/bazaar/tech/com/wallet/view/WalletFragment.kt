package bazaar.tech.com.wallet.view

import analytics.providers.AnalyticsEvents
import app.wallet2.WalletViewModel
import app.payment.destination.PaymentDestination
import bazaar.tech.com.R
import app.wallet.ui.WalletFragmentBase
import app.compose.content.UserWalletScreen
import address.AddressRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import user.repository.AppStorage
import kotlinx.serialization.json.Json
import app.api.SessionStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.wallet3.WalletRepository
import com.tech.bazaar.shared.wallet.domain.model.UserWallet
import app.topup.config.TopUpConfigOptionUseCaseImpl
import app.wallet.ui.OnLoadTopupCoroutine
import app.wallet.WalletFlowProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import kotlinx.coroutines.launch
import app.defaults.LendingStatus
import com.tech.bazaar.onboarding.model.LendingLimitModel

class WalletFragment : WalletFragmentBase(), KoinComponent {

    lateinit var prefsHelper: AppStorage

    lateinit var screenData: Any

    private val appEvents: AnalyticsEvents by inject()
    val profileStore: Lazy<SessionStore> = inject()
    val paymentStore: Lazy<AddressRepository> = inject()

    lateinit var topUpConfigEvent: TopUpConfigOptionUseCaseImpl

    /** The lending status the wallet's view model shows (Credit's visibility and its tap). */
    lateinit var walletCallbacks: WalletFlowProvider

    private val walletRepository: WalletRepository by inject()

    private val json : Json by inject()

    /**
     * The fragment itself is passed as a parameter: WalletViewModel's definition takes its lending status.
     */
    private val walletViewModel: WalletViewModel by viewModel {
        parametersOf(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both flags are read but not used further in this method.
        arguments?.apply {
            val isFromProfileFlow = getBoolean("PROFILE_ENTRY_POINT", false)
            val isFromHome = getBoolean("isFromHomeScreen", false)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // Of the screen's events, coins history opens the ledger, mobile load the airtime screens, bill
                // payment its screens, payment methods the saved cards, Load Coins the top-up options and Credit its eligibility, pending, onboarding start or credit limit screen; the others open nothing (WalletEventHandler handles another version's
                // destinations and fragment).
                UserWalletScreen(
                    walletViewModel = walletViewModel,
                    onEvent = remember(this@WalletFragment) {
                        { event, state ->
                            if (event == PaymentDestination.History) navController.navigate(R.id.ledgerHistoryFragment)
                            if (event == PaymentDestination.MobileLoad) openAirtime(state.walletDetails.currentBalance)
                            if (event == PaymentDestination.LoadCoins) viewLifecycleOwner.lifecycleScope.launch {
                                OnLoadTopupCoroutine(this@WalletFragment, state.walletDetails.currentBalance, state.topUpConfigs)()
                            }
                            if (event == PaymentDestination.BillPayment) openBillPayment(state.walletDetails.currentBalance)
                            if (event == PaymentDestination.Credit) openCredit(state.lendingStatus)
                            if (event == PaymentDestination.PaymentMethods) navController.navigate(R.id.paymentMethodsFragment)
                        }
                    }
                )
            }
        }
    }

    /**
     * Opens bill payment (app/wallet/ui/WalletEventHandler's branch) with the wallet's balance as
     * JSON and the file provider authority, only while the wallet screen is the current destination.
     */
    private fun openBillPayment(balance: Double) {
        if (navController.currentDestination?.id != R.id.walletFragment) return
        val bundle = Bundle()
        bundle.putString("user_wallet", json.encodeToString(UserWallet.serializer(), UserWallet(balance)))
        bundle.putString("app_file_provider_pref", "bazaar.tech.com.fileprovider")
        navController.navigate(R.id.action_walletFragment_to_billPayment, bundle, null)
    }

    /**
     * Opens credit by the lending status, as WalletEventHandler's Credit branch does: an account
     * with no lending yet (ENABLED, EXPIRED, DISABLED) goes to its eligibility progress, with no
     * eligibility object. A pending verification opens the nested nav_credit graph on its pending
     * screen (the new onboarding's screen, which shouldUseNewOnboarding would pick, is in no file). An
     * account with a credit line (ACTIVE, SUSPENDED, DEFAULTER, INACTIVE) opens it on the credit limit
     * screen with the four limit figures, onboarding not started on the legacy start. Verification
     * failed's nav_credit screen is in no file, so its tap opens nothing.
     */
    private fun openCredit(lending: LendingStatus) {
        when (lending.status) {
            "ENABLED", "EXPIRED", "DISABLED" -> {
                val bundle = Bundle()
                bundle.putParcelable("credit_eligibility_object", null)
                navController.navigate(R.id.action_walletFragment_to_creditEligibility, bundle, null)
            }
            "PENDING_VERIFICATION" -> openCreditGraph(R.id.creditPendingLegacyFragment, null)
            // Onboarding not started: the legacy start, as for a pending verification.
            "NOT_STARTED" -> openCreditGraph(R.id.creditOnboardingLegacyFragment, null)
            "INACTIVE", "SUSPENDED", "DEFAULTER", "ACTIVE" -> {
                val bundle = Bundle()
                bundle.putBoolean("isCataloguePricingEnabled", false)
                bundle.putParcelable("galvedor_limit_object", LendingLimitModel(lending.actualLimit,
                    lending.availableLimit, lending.consumedLimit, lending.totalDuePaymentAmount))
                openCreditGraph(R.id.creditLimitFragment, bundle)
            }
        }
    }

    /** Sets the start of the nav_credit graph to the status's screen and opens it. */
    private fun openCreditGraph(start: Int, bundle: Bundle?) {
        (navController.graph.findNode(R.id.nav_credit) as? NavGraph)?.setStartDestination(start)
        navController.navigate(R.id.action_walletFragment_to_nav_credit, bundle, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the airtime and bill payment screens as shown
        prefsHelper.getUserPreferences().edit().putBoolean("airtimeScreenShowKey", true).apply()
        prefsHelper.getUserPreferences().edit().putBoolean("billPaymentScreenShowKey", true).apply()
    }

    /**
     * Opens airtime from the wallet screen, as WalletEventHandler's Airtime branch does: the deep
     * link scheme and the wallet as JSON.
     */
    private fun openAirtime(balance: Double) {
        if (navController.currentDestination?.id != R.id.walletFragment) return
        val bundle = Bundle()
        bundle.putString("SCHEME", "bazaar-app")
        bundle.putString("user_wallet", json.encodeToString(UserWallet.serializer(), UserWallet(balance)))
        navController.navigate(R.id.action_walletFragment_to_airtime, bundle)
    }
}
