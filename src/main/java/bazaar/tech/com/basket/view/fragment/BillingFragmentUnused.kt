/*
 * Extends the billing screen in three ways. It requests the lending status for the signed-in user
 * through a view model whose state also drives the notification. It injects the app-blocking
 * pieces. It adds four navigation callbacks, each of which opens another screen through the
 * AppNavigator singleton with an empty completion lambda. The blocking pieces and callbacks are
 * handed to the billing screen together.
 */
package bazaar.tech.com.basket.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel
import kotlinx.coroutines.launch
import wallet.lending.usecase.ActualGetAvailableLendingLimitUseCase
import app.campaign.hub.UserStateHolder
import app.network.ActionWithArgs
import app.lifecycle.MapUpdate
import app.billing.AppBlocker
import app.core.AppNavigator

/**
 * What BillingFragment held of other versions and other parts (moved here verbatim; out of the build, see
 * build-exclude.txt): the lending status and limit (LendingInitialViewModel has no status/state in
 * any file, its limit use case needs the lending repository), the app blocker (AppBlocker,
 * AppBlockingEventHelper and its configs are in no file) and the AppNavigator openers of the credit,
 * checkout-onboarding and address screens (AppNavigator, applicationId and
 * CHECKOUT_ONBOARDING_BILLPAYMENT_FROM_FRAGMENT are in no file; those screens are not in the build).
 */
abstract class BillingFragmentUnused : BillingFragment() {
    @Inject
    lateinit var userRepository: UserStateHolder

    /**
     * The field named basketHelper holds the lending limit use case.
     */
    @Inject
    lateinit var basketHelper: ActualGetAvailableLendingLimitUseCase


    @Inject
    lateinit var appBlocker: AppBlocker
    @Inject
    lateinit var appBlockingEventHelper: ActionWithArgs
    @Inject
    lateinit var appBlockingFeatureConfigs: MapUpdate

    /**
     * viewModels scopes the view model to this fragment and creates it on first access.
     */
    private val lendingViewModel by viewModels<LendingInitialViewModel>()

        // Lending status is only requested when a user with an id is present; otherwise nothing is
        // launched.
        userRepository.user?.userId?.let {
            // The request runs in the view model's scope, so it outlives a view recreation and
            // ends when the view model is cleared.
            lendingViewModel.viewModelScope.launch {
                lendingViewModel.status("BillingScreen", it)
            }
        }


                    /**
                     * The callbacks are passed as function references, so the billing screen calls
                     * back into this fragment.
                     */
                    blockedAction = appBlocker,
                    blocked = appBlockingEventHelper,
                    blockerConfig = appBlockingFeatureConfigs,

                    onEditAddress = ::editBillingAddress,
                    onDeliveryDetails = ::navigateToDeliveryFragment,
                    onCreateLoanAccount = ::onCreateLoanAccount,
                    onCreditLimitCallback = ::onCreditLimitCallback,

    /**
     * The Boolean parameters on these callbacks are ignored; they exist only to match the callback
     * types BillingScreen expects.
     */
    private fun onCreateLoanAccount(b: Boolean) {
        // The credit account screen is opened in the child fragment manager, so it belongs to this
        // fragment.
        AppNavigator.getInstance().openPayCreditAccountFragment(
            applicationId,
            childFragmentManager
        ) {}
    }

    private fun onCreditLimitCallback(value: Boolean) {
        // Also opened in the child manager, with the same applicationId.
        AppNavigator.getInstance().openAddCreditFragment(
            applicationId,
            childFragmentManager
        ) {}
    }

    private fun navigateToDeliveryFragment(value: Boolean) {
        // Unlike the other three, the delivery screen uses the activity's fragment manager and
        // also receives the root view.
        AppNavigator.getInstance().openCheckoutOnboardingFromfragment(
            applicationId,
            CHECKOUT_ONBOARDING_BILLPAYMENT_FROM_FRAGMENT, requireActivity().supportFragmentManager, requireView()
        ) {}
    }

    private fun editBillingAddress(
        isEmpty: Boolean,
    ) {
        // The address screen is opened with false as its flag, whatever isEmpty holds.
        AppNavigator.getInstance()
            .openAddressFragment(applicationId, false, childFragmentManager) {}
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lending state emission cancels the empty-basket notification again while the view
        // is alive.
        lendingViewModel.state.observe(viewLifecycleOwner, { showNotification() })
    }
}
