package bazaar.tech.com.wallet.view

import Al.AnalyticsEvents
import El.WalletViewModel
import app.wallet.ui.WalletFragmentBase
import F6.WalletEventHandler
import G6.UserWalletScreen
import H1.AppNavigator
import H6.WalletHelper
import Th.AddressRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import j4.AppStorage
import kotlinx.serialization.json.Json
import app.api.SessionStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.lending2.FeatureManager
import app.wallet3.WalletRepository

class WalletFragment : WalletFragmentBase(), KoinComponent {

    lateinit var appNavigator: AppNavigator

    lateinit var prefsHelper: AppStorage

    lateinit var featureManager: FeatureManager

    lateinit var walletHelper: WalletHelper

    lateinit var screenData: Any

    private val walletStore: AnalyticsEvents by inject()
    private val profileStore: SessionStore by inject()
    private val paymentStore: AddressRepository by inject()

    private val walletRepository: WalletRepository by inject()

    private val ledgerStore : Json by inject()

    /**
     * The fragment itself is passed as the constructor parameter for WalletViewModel.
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
                UserWalletScreen(
                    viewModel = walletViewModel,
                    onAction = remember(this@WalletFragment) { WalletEventHandler(this@WalletFragment) }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the return from a screen opened from the wallet.
        refreshScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the airtime and bill payment screens as shown
        prefsHelper.preferences().edit().putBoolean("airtimeScreenShowKey", true).apply()
        prefsHelper.preferences().edit().putBoolean("billPaymentScreenShowKey", true).apply()
    }
}
