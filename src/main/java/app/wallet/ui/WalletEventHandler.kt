/*
 * Turns a payment destination event plus the current wallet UI state into navigation from the
 * wallet fragment, using the fragment's nav controller, analytics, preferences and user provider.
 * Many branches first check that the controller is still at one destination id and call
 * prepareForNavigation before navigating. The credit, credit offer and rewards branches change the
 * start destination of a nested nav graph and then navigate, so the new start is in place when
 * that graph opens. The bill, airtime and transfer paths all use the wallet balance; the transfer
 * branch also launches a coroutine on the view lifecycle scope.
 */
package app.wallet.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import bazaar.tech.com.wallet.view.WalletFragment
import com.tech.bazaar.onboarding.model.LendingLimitModel
import com.tech.bazaar.shared.wallet.domain.model.UserWallet
import common.showToast
import credit.CreditEntryPoint
import kotlinx.coroutines.launch
import onboarding.shouldUseNewOnboarding
import app.wallet2.WalletUiState
import app.payment.destination.PaymentDestination

public class WalletEventHandler(private val walletFragment: WalletFragment) :
    Function2<PaymentDestination, WalletUiState, Unit> {

    override fun invoke(event: PaymentDestination, model: WalletUiState) {
        // The balance is read once before the when, so bill, airtime and transfer all use the
        // value from this same state snapshot.
        val balance = model.wallet.balance
        when (event) {
            is PaymentDestination.BillPayment -> {
                // When the controller is no longer at this destination, for instance after an
                // earlier event already navigated away, the event does nothing.
                if (walletFragment.navController.currentDestination?.id == 2131363374) {
                    walletFragment.prepareForNavigation()
                    walletFragment.walletAnalytics.logServiceSelected("bill")
                    val navController = walletFragment.navController
                    val bundle = Bundle()
                    val wallet = UserWallet(balance)
                    // The wallet is passed as a JSON string under user_wallet, encoded with the
                    // fragment's Json instance. The receiving screen has to decode that string
                    // rather than read a parcelable.
                    bundle.putString("user_wallet", walletFragment.json.encodeToString(UserWallet.serializer(), wallet))
                    bundle.putString("app_file_provider_pref", "bazaar.tech.com.fileprovider")
                    navController.navigate(2131362048, bundle, null)
                }
            }
            is PaymentDestination.Airtime -> {
                if (walletFragment.navController.currentDestination?.id == 2131363374) {
                    walletFragment.prepareForNavigation()
                    walletFragment.walletAnalytics.logServiceSelected("airtime")
                    val navController = walletFragment.navController
                    val bundle = Bundle()
                    // Airtime passes a SCHEME string and no file provider key, while bill payment
                    // passes the file provider key instead.
                    bundle.putString("SCHEME", "bazaar-app")
                    val wallet = UserWallet(balance)
                    bundle.putString("user_wallet", walletFragment.json.encodeToString(UserWallet.serializer(), wallet))
                    navController.navigate(2131361943, bundle, null)
                }
            }
            is PaymentDestination.Credit -> {
                // Each credit status picks its own entry into the flow. A status not listed here,
                // including an empty or unknown string, matches no branch, and the event does
                // nothing.
                val limit = model.creditLimit
                when (limit.status) {
                    "VERIFICATION_FAILED" -> {
                        walletFragment.prepareForNavigation()
                        // The start destination of nested graph 2131362822 is set before
                        // navigating, and it decides which screen the credit flow opens on. If the
                        // node is missing or is not a NavGraph, the start is left unchanged and
                        // navigation still happens.
                        val graph = walletFragment.navController.graph
                        val destination = graph.findNode(2131362822)
                        if (destination is NavGraph) {
                            destination.setStartDestination(2131362658)
                        }
                        walletFragment.navController.navigate(2131361931, null, null)
                    }
                    "NOT_STARTED" -> {
                        walletFragment.prepareForNavigation()
                        val graph = walletFragment.navController.graph
                        val destination = graph.findNode(2131362822)
                        if (destination is NavGraph) {
                            // The user is fetched from userProvider on each event. NOT_STARTED and
                            // PENDING_VERIFICATION share the same start for the new onboarding and
                            // differ only in the start they fall back to.
                            if (shouldUseNewOnboarding(walletFragment.userProvider.get())) {
                                destination.setStartDestination(2131362941)
                            } else {
                                destination.setStartDestination(2131362657)
                            }
                        }
                        walletFragment.navController.navigate(2131361931, null, null)
                    }
                    "PENDING_VERIFICATION" -> {
                        walletFragment.prepareForNavigation()
                        val graph = walletFragment.navController.graph
                        val destination = graph.findNode(2131362822)
                        if (destination is NavGraph) {
                            if (shouldUseNewOnboarding(walletFragment.userProvider.get())) {
                                destination.setStartDestination(2131362941)
                            } else {
                                destination.setStartDestination(2131362659)
                            }
                        }
                        walletFragment.navController.navigate(2131361931, null, null)
                    }
                    "ENABLED", "EXPIRED", "DISABLED" -> {
                        walletFragment.prepareForNavigation()
                        val navController = walletFragment.navController
                        val bundle = Bundle()
                        // The key is put with a null value, so it exists in the bundle but holds
                        // no object.
                        bundle.putParcelable("credit_eligibility_object", null)
                        navController.navigate(2131361929, bundle, null)
                    }
                    "INACTIVE", "SUSPENDED", "DEFAULTER", "ACTIVE" -> {
                        // Unlike the other credit statuses, this group is guarded by the
                        // destination check and skips prepareForNavigation.
                        if (walletFragment.navController.currentDestination?.id == 2131363374) {
                            val graph = walletFragment.navController.graph
                            val destination = graph.findNode(2131362822)
                            if (destination is NavGraph) {
                                destination.setStartDestination(2131363314)
                            }
                            val navController = walletFragment.navController
                            val bundle = Bundle()
                            bundle.putBoolean("isCataloguePricingEnabled", false)
                            // The four limit amounts are copied into a LendingLimitModel
                            // parcelable. From this path isCataloguePricingEnabled is always
                            // false.
                            bundle.putParcelable(
                                "galvedor_limit_object",
                                LendingLimitModel(
                                    limit.totalLimit,
                                    limit.availableLimit,
                                    limit.utilizedLimit,
                                    limit.outstandingAmount
                                )
                            )
                            navController.navigate(2131361931, bundle, null)
                        }
                    }
                }
            }
            is PaymentDestination.CreditSummary -> {
                if (walletFragment.navController.currentDestination?.id == 2131363374) {
                    // Analytics is logged only when the guard passes, whereas rewards and offers
                    // log before their guard.
                    walletFragment.walletAnalytics.logCreditSummaryOpened()
                    walletFragment.prepareForNavigation()
                    walletFragment.navController.navigate(2131361930, null, null)
                }
            }
            is PaymentDestination.Transfer -> {
                // Transfer is refused only when the status is UNVERIFIED, or when both kycStatus
                // and verificationStatus are PENDING. For example, kyc PENDING with status
                // VERIFIED still opens the transfer. A null user makes every comparison unequal,
                // so it passes as well.
                val user = walletFragment.userProvider.get()
                // Unverified users, and users whose verification is still pending, only get a notice.
                if (user?.verificationStatus != "UNVERIFIED" &&
                    (user?.kycStatus != "PENDING" || user?.verificationStatus != "PENDING")
                ) {
                    // transferDetails is read before launch, so the coroutine uses this snapshot.
                    // The scope belongs to the view lifecycle, so the launched work is cancelled
                    // when the fragment's view is destroyed.
                    val scope = walletFragment.viewLifecycleOwner.lifecycleScope
                    val transferDetails = model.transferDetails
                    scope.launch {
                        walletFragment.openTransfer(balance, transferDetails)
                    }
                } else {
                    val context = walletFragment.requireContext()
                    // The refusal is shown only as a toast built from a string resource; no
                    // navigation happens.
                    val message = walletFragment.getString(2132017294)
                    showToast(context, message)
                }
            }
            is PaymentDestination.CreditOffer -> {
                // The stored status defaults to DISABLED when the key is absent, so only an
                // explicit ACTIVE value can go further. Once credit onboarding has been shown, the
                // event does nothing.
                if (walletFragment.prefsHelper.getPreferences().getString("creditStatusKey", "DISABLED") == "ACTIVE") {
                    if (!walletFragment.configPreferences.isCreditOnboardingShown()) {
                        // The shared CreditEntryPoint.source is set before navigation, so the
                        // value is already in place when the credit flow starts.
                        CreditEntryPoint.source = CreditEntryPoint.Source.MUBARAK
                        // Here the node is cast directly rather than type-checked, so a missing or
                        // non-graph node throws instead of being skipped.
                        val graph = walletFragment.navController.graph
                        (graph.findNode(2131362822) as NavGraph).setStartDestination(2131362660)
                        walletFragment.navController.navigate(2131361931, null, null)
                    }
                }
            }
            is PaymentDestination.Rewards -> {
                // The coins event is logged before the guard, so it is recorded even when no
                // navigation follows. This branch does not call prepareForNavigation.
                walletFragment.walletAnalytics.logCoinsOpened()
                if (walletFragment.navController.currentDestination?.id == 2131363374) {
                    val graph = walletFragment.navController.graph
                    // Rewards rewrites the start of a different nested graph, 2131362686, not the
                    // credit graph.
                    val destination = graph.findNode(2131362686)
                    if (destination is NavGraph) {
                        destination.setStartDestination(2131362683)
                    }
                    walletFragment.navController.navigate(2131361932, null, null)
                }
            }
            is PaymentDestination.Offers -> {
                // The offers event is logged before the guard, so it is recorded even if the
                // controller has moved on.
                walletFragment.walletAnalytics.logOffersOpened()
                if (walletFragment.navController.currentDestination?.id == 2131363374) {
                    walletFragment.prepareForNavigation()
                    walletFragment.navController.navigate(2131362882, null, null)
                }
            }
        }
    }
}
