/*
 * Shows the top-up options bottom sheet as Compose content. While composing, it copies the wallet
 * balance, two availability flags, zone and phone number from the fragment arguments into the
 * injected prefs store and into the app-wide user preferences. It then reads the options from the
 * view model's store and passes them through a Jazz Cash filter. The adjusted list and the
 * injected store go to TopUpOptionsScreen, whose dismiss callback closes the sheet. Once the view
 * exists, a load event carrying the Tez Cash status is logged and the parent background is
 * cleared.
 */
package app.topup.options

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import app.session.AppPreferences
import app.session.edit
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import app.topup.prefs.CashJazzAvailableWriter
import app.topup.prefs.CashTopUpAvailableWriter
import app.topup.prefs.TopUpWalletWriter
import app.topup.prefs.UserPrefsStore
import app.topup.ui3.TopUpOptionsScreen
import com.tech.bazaar.topup.domain.entity.UserWallet
import theme.TopUpThemeProvider
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopUpOptionsFragment : HiltBottomSheetFragment() {

    /**
     * The argument values are written into this store, and it is also passed to the screen as its
     * prefs.
     */
    @Inject
    lateinit var topUpSharedHelper: UserPrefsStore


    /**
     * The view model is created lazily on first access and kept for the fragment's lifetime, so
     * recomposition does not rebuild it.
     */
    val viewModel by viewModels<TopUpOptionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(
            requireActivity()
        ).apply {
            // This lambda can run again on recomposition, so the argument copies and preference
            // edits below may repeat. Each repeat writes the same values again.
            setContent {
                // With no arguments bundle the wallet gets null. With a bundle that lacks the key,
                // getDouble yields 0.0.
                UserWallet(arguments?.getDouble("user_wallet")).also {
                    topUpSharedHelper.userWallet = it
                    AppPreferences.userPreferences.edit(TopUpWalletWriter(topUpSharedHelper, it))
                }
                (arguments?.getBoolean("cashJazzAvailable") ?: true).also {
                    topUpSharedHelper.topUpOnBoarding = it
                    AppPreferences.userPreferences.edit(CashJazzAvailableWriter(it))
                }
                (arguments?.getBoolean("cashTopUpAvailable") ?: true).also {
                    topUpSharedHelper.cashTopUpOnBoarding = it
                    AppPreferences.userPreferences.edit(CashTopUpAvailableWriter(it))
                }
                // A missing zone or phone number is stored as an empty string, never as null.
                topUpSharedHelper.zoneId = arguments?.getString("zoneId") ?: ""
                topUpSharedHelper.phoneNumber = arguments?.getString("phoneNumber") ?: ""
                CompositionLocalProvider(
                    (requireActivity() as TopUpThemeProvider).provideTheme()
                )
                {
                    // The options the config use case stored before the sheet opened.
                    val viewState = viewModel.topUpSharedHelper

                    // Jazz Cash stays enabled only while the store allows it
                    val optionsModified = viewState.topUpOptions?.list?.map {
                        when (it.optionDetail){
                            OptionDetailType.JAZZ_CASH -> {
                                // Both flags must be true: an option already disabled stays
                                // disabled even when the store allows it (topUpOnBoarding holds
                                // the cashJazzAvailable argument, set above).
                                val modifiedIsEnabled = viewState.topUpOnBoarding && it.isEnabled
                                it.copy(isEnabled = modifiedIsEnabled)
                            }
                            else->it
                        }
                    }

                    // If the options or their list are null, nothing is drawn inside the sheet.
                    optionsModified?.let {
                        TopUpOptionsScreen(
                            viewModel = viewModel,
                            navController = rememberNavController(),
                            options = it,
                            onDismiss = { dismiss() },
                            prefs = topUpSharedHelper,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is a plain let, not ?.let, so a missing status is still logged, with its value
        // recorded as the text "null".
        viewModel.topUpSharedHelper.topUpAvailability?.status?.name.let { statusName ->
            viewModel.topUpEvents.logEvent(
                "topup_load_clicked", hashMapOf(
                    "Tez_Cash Status" to statusName.toString(),
                )
            )
        }

        (view.parent as View).apply {
            // The parent's tint and background are cleared so that only the Compose content paints
            // the sheet.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }



}
