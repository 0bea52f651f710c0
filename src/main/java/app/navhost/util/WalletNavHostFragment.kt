/*
 * Hosts the wallet tab's nested navigation and turns typed service destinations into deep links
 * inside it. onCreateView finds the child NavHostFragment, installs wallet_nav, marks the coins
 * tab as selected and records an analytics event. onViewCreated then applies any
 * pendingDestination set before the view existed and registers the back callback. navigateTo,
 * navigateToCurrent and navigateToDestination move through the graph, and all three do nothing
 * while navController is null.
 */
package app.navhost.util

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import analytics.providers.AnalyticsEvents
import app.databinding.NavHostWalletBinding
import app.tabbar.TabBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation2.Destination.ServicesDestination

@AndroidEntryPoint
class WalletNavHostFragment : HiltWalletNavHostFragmentBase() {
        private lateinit var navHostCategoriesBinding: NavHostWalletBinding
        var navController: NavController? = null

        @Inject
        lateinit var appEvents: AnalyticsEvents

        /**
         * Callers can set this before the view exists. navigateTo clears it on every path that
         * gets a non-null destination, so it is applied at most once.
         */
        var pendingDestination: ServicesDestination? = null
        private val navHostId = R.id.nav_host_frag_wallet

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            navHostCategoriesBinding = NavHostWalletBinding.inflate(inflater)
            val navHostFragment =
                childFragmentManager.findFragmentById(navHostId) as? NavHostFragment
            navController = navHostFragment?.navController
            // As the basket host does: the graph starts at the wallet screen on every view creation.
            navController?.let { it.graph = it.navInflater.inflate(R.navigation.wallet_nav) }
            // Runs on every view creation, so the selected tab and the wallet analytics event
            // repeat whenever the view is rebuilt.
            TabBar.selectedTab = TabBar.Tab.COINS
            appEvents.trackNavOption("wallet")

            Log.d("Lifecycle", "WalletNavhost onCreateView")
            return navHostCategoriesBinding.root
        }

        override fun onPause() {
            backCallback.isEnabled = false
            Log.d("Lifecycle", "WalletNavhost onPause")
            super.onPause()
        }

        override fun onResume() {
            super.onResume()
            Log.d("Lifecycle", "WalletNavhost onResume")
            backCallback.isEnabled = true
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            Log.d("Lifecycle", "WalletNavhost onViewCreated")
            // A null pendingDestination makes this call a no-op. It runs before the back callback
            // is registered.
            navigateTo(pendingDestination)
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        }

        private val backCallback =
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    if (navController?.currentDestination?.id == navController?.graph?.startDestinationId) {
                        isEnabled = false
                        requireActivity().onBackPressed()
                        isEnabled = true
                        return
                    }

                    if (isVisible) {
                        navController?.popBackStack()
                    }
                }
            }

        /**
         * Uses the current destination as the pop-up target. Example: on node A,
         * navigateToCurrent(B, true) pops A inclusively and then opens B, so B replaces A on the
         * stack. With no current destination the id falls back to 0.
         */
        fun navigateToCurrent(
            destinationId: Int,
            clearBackStack: Boolean = false,
            bundle: Bundle? = null,
        ) {
            val currentDestinationId = navController?.currentDestination?.id ?: 0
            navigateToDestination(currentDestinationId, clearBackStack, destinationId, bundle)
        }

        /**
         * Returns the id of the graph node whose deep link matches uri, or null when nothing
         * matches or there is no controller.
         */
        fun findDestinationId(uri: Uri): Int? {
            return navController?.graph?.matchDeepLink(NavDeepLinkRequest(uri, null, null))?.destination?.id
        }

        /**
         * Each case maps to a fixed bazaar-app URI. Landing is matched by type, the other cases by
         * equality.
         */
        fun navigateTo(destination: ServicesDestination?) {
            destination?.let { dest ->
                val uri =
                    when (dest) {
                        ServicesDestination.AirtimeLoad -> Uri.parse("bazaar-app://airtime-load-page")
                        ServicesDestination.AirtimeLoadOption -> Uri.parse("bazaar-app://airtime-load-option")
                        ServicesDestination.BillPayment -> Uri.parse("bazaar-app://bill-payment-page")
                        ServicesDestination.CNICDetails -> Uri.parse("bazaar-app://cnic-details-page")
                        ServicesDestination.CoinHistory -> Uri.parse("bazaar-app://coins-history")
                        ServicesDestination.CreditEligibility -> Uri.parse("bazaar-app://credit-eligibility-page")
                        is ServicesDestination.Landing -> Uri.parse("bazaar-app://wallet-fragment")
                        ServicesDestination.LendingDetails -> Uri.parse("bazaar-app://lending-detail-page")
                        ServicesDestination.LendingLimit -> Uri.parse("bazaar-app://lending-limit-page")
                        ServicesDestination.LendingVideo -> Uri.parse("bazaar-app://lending-video-page")
                        ServicesDestination.LendingWallet -> Uri.parse("bazaar-app://lending-batwa-page")
                        ServicesDestination.WalletTopUp -> Uri.parse("bazaar-app://wallet-topup-page")
                    }
                // Example: already on the node that matches CoinHistory and asked for CoinHistory
                // again, the two ids are equal and navigation is skipped. With a null controller
                // both ids are null, so the call only clears the pending value.
                val currentDestId = navController?.currentDestination?.id
                val destId = findDestinationId(uri)
                // Already on the target (other than the wallet screen itself): nothing to navigate
                if (currentDestId == destId && destId != R.id.walletFragment) {
                    pendingDestination = null
                    return
                }
                // If no deep link matches the URI, navigate throws, and pendingDestination is then
                // left set.
                navController?.navigate(uri)
                pendingDestination = null
            }
        }

        /**
         * destinationId is the pop-up target and resId is the node to open. When clearBackStack is
         * false, navOptions is null and the graph's defaults apply.
         */
        fun navigateToDestination(
            destinationId: Int,
            clearBackStack: Boolean = false,
            resId: Int,
            bundle: Bundle? = null,
        ) {
            val navOptions =
                if (clearBackStack) NavOptions.Builder().setPopUpTo(destinationId, true).build() else null
            navController?.navigate(resId, bundle, navOptions)
        }
    }
