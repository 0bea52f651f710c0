/*
 * Hosts the top-up flow in a Compose view built from the fragment's arguments. Each time the view
 * is created, it first copies the arguments into the injected preferences store and the shared
 * view model's storage: wallet balance, towns, onboarding flags, zone, phone and the chosen
 * option. It then sets content that picks a screen from the resolved option. selectedOptionDetail
 * is read twice, once to store the option and again while composing, and both reads use the
 * store's list. Both injected fields are used by every save and by the content, so they must be
 * set before onCreateView runs.
 */
package com.tech.bazaar.topup.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.tech.bazaar.topup.domain.entity.UserWallet
import theme.TopUpThemeProvider
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import theme.AppTheme
import dorretec.TopUpHost
import javax.inject.Inject
import loadcoin.LoadCoinSharedViewModelFactory
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import app.topup.prefs.UserPrefsStore
import topup.ui2.HiltFragment

class TopUpFragment: HiltFragment() {

    @Inject
    lateinit var sharedHelper: UserPrefsStore

    @Inject
    lateinit var loadCoinSharedViewModelFactory: LoadCoinSharedViewModelFactory

    // a single enabled option wins, otherwise the one named in the arguments
    val selectedOptionDetail: TopUpOptionsDetail?
        get() {
            val allTopupOptions = sharedHelper.topUpOptions?.list
            // The count is null when the store has no list, and that falls to the else branch. For
            // example, three options with exactly one enabled give that one. With zero or two
            // enabled, the name from the arguments is looked up, and no match gives null.
            return when (allTopupOptions?.count { it.isEnabled }) {
                1 -> sharedHelper.topUpOptions?.list?.find { it.isEnabled }
                else -> {
                    val options = arguments?.getString("topUpOption")
                    sharedHelper.topUpOptions?.list?.find { it.optionDetail.name == options }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With adjust-resize, the window shrinks the content when the keyboard opens instead of
        // letting the keyboard cover it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return ComposeView(requireActivity()).apply {
            // viewModels() scopes this to the fragment, so the saves below write through that
            // fragment-scoped instance.
            val sharedViewModel: TopUpSharedViewModel by viewModels()

            // These writes run before setContent, so the store already holds this launch's values
            // when the content is composed.
            saveUserWallet(sharedViewModel = sharedViewModel)

            saveUserTowns(sharedViewModel = sharedViewModel)

            saveCashJazzOnBoard()

            saveCashTopUpOnBoard()

            saveSelectedOptionDetails()

            saveZoneIdPhoneNumber()

            setContent {

                AppTheme((requireActivity() as TopUpThemeProvider).provideTheme().value) {

                    // Missing arguments give false, which makes the options path the default.
                    val showTopUpHistory = arguments?.getBoolean("topUpHistory") ?: false

                    if (showTopUpHistory) {
                        // Top Up History: the request list's host (setupNavHost, see
                        // TopUpFragmentUnused.kt) is out of the build.
                    } else {
                        val detail = selectedOptionDetail
                        // The store-creation options (LocalStoreCreationOptions, see
                        // TopUpFragmentUnused.kt) are read by the cash screens only.
                        run {
                            // Top Up Options
                            when (detail?.optionDetail) {
                                // When no option is resolved, nothing is shown.
                                null -> {
                                }
                                OptionDetailType.EASY_PAISA, OptionDetailType.JAZZ_CASH -> {
                                    // The view model handed to the host is built from the resolved
                                    // detail.
                                    TopUpHost.show(
                                        null,
                                        loadCoinSharedViewModelFactory.create(detail),
                                        null
                                    )
                                }
                                OptionDetailType.BAZAAR, OptionDetailType.TEZ_CASH -> {
                                    // The cash graph (DorreTecHost, see TopUpFragmentUnused.kt)
                                    // is out of the build; the config offers neither option.
                                }
                                else -> {

                                }
                            }
                        }
                    }
                }
            }

            setBackgroundColor(Color.WHITE)
        }
    }

    private fun saveZoneIdPhoneNumber() {
        // An absent key stores an empty string rather than null.
        sharedHelper.zoneId = arguments?.getString("zoneId").orEmpty()
        sharedHelper.phoneNumber = arguments?.getString("phoneNumber").orEmpty()
    }

    private fun saveSelectedOptionDetails() {
        sharedHelper.selectedOption = selectedOptionDetail?.optionDetail
    }

    private fun saveCashTopUpOnBoard() {
        // Bundle.getBoolean returns false for an absent key, so the default of true applies only
        // when there is no arguments bundle at all.
        sharedHelper.cashTopUpOnBoarding = arguments?.getBoolean("cashTopUpAvailable") ?: true
    }

    private fun saveCashJazzOnBoard() {
        sharedHelper.topUpOnBoarding = arguments?.getBoolean("cashJazzAvailable") ?: true
    }

    private fun saveUserTowns(sharedViewModel: TopUpSharedViewModel) {
        // An absent list stores an empty list, never null.
        val towns = arguments?.getStringArrayList("availableTowns")
            ?: listOf()
        sharedViewModel.topUpRepository.repository.storage.preferences.availableTowns = towns
    }

    private fun saveUserWallet(sharedViewModel: TopUpSharedViewModel) {
        val wallet =
            UserWallet(
                availableBalance = arguments?.getDouble("user_wallet")
            )
        sharedViewModel.userWalletUseCase.local.preferences.userWallet = wallet
    }
}
