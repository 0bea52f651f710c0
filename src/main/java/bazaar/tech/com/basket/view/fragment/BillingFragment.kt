package bazaar.tech.com.basket.view.fragment

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.R
import bazaar.tech.com.dialog.DialogFactory
import com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.billing.state.BillingViewModel
import wallet.lending.usecase.ActualGetAvailableLendingLimitUseCase
import app.campaign.hub.MilestoneProgressUpdater
import app.campaign.hub.UserStateHolder
import app.network.ActionWithArgs
import app.lifecycle.MapUpdate
import app.billing.AppBlocker
import app.core.AppNavigator
import app.address.ui.BillingScreen
import notification.alarm.NotificationScheduler

@AndroidEntryPoint
class BillingFragment : BasketFragmentBase() {
    /**
     * Assigned in onCreateView before showNotification runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alarmManager: AlarmManager
    lateinit var notificationHandler: NotificationScheduler
    @Inject
    lateinit var userRepository: UserStateHolder
    @Inject
    lateinit var dialogController: DialogFactory
    @Inject
    lateinit var basketHelper: ActualGetAvailableLendingLimitUseCase
    @Inject
    lateinit var paymentHelper: MilestoneProgressUpdater

    @Inject
    lateinit var appBlocker: AppBlocker
    @Inject
    lateinit var appBlockingEventHelper: ActionWithArgs
    @Inject
    lateinit var appBlockingFeatureConfigs: MapUpdate
    private val scope = MainScope()

    private val billingViewModel: BillingViewModel by viewModel(parameters = { parametersOf(arguments) })
    private val lendingViewModel by viewModels<LendingInitialViewModel>()

    /**
     * Despite the name this cancels the notification built from the empty-basket title, and it
     * throws if the fragment is not attached to a context.
     */
    fun showNotification() {
        notificationHandler = NotificationScheduler(alarmManager, this.context!!)
        notificationHandler.cancelNotification(
            notificationHandler.getNotification(
                this.getString(R.string.title_basket_empty),
                "",
                "into_confirmation"
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Must run before showNotification, which builds the scheduler from this manager.
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        showNotification()
        // Lending status is only requested when a user with an id is present; otherwise nothing is
        // launched.
        userRepository.user?.userId?.let {
            lendingViewModel.viewModelScope.launch {
                lendingViewModel.status("BillingScreen", it)
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BillingScreen(
                    model = billingViewModel,
                    blockedAction = appBlocker,
                    blocked = appBlockingEventHelper,
                    blockerConfig = appBlockingFeatureConfigs,
                    onSubmit = ::submitBill,
                    onEditAddress = ::editBillingAddress,
                    onDeliveryDetails = ::navigateToDeliveryFragment,
                    onCreateLoanAccount = ::onCreateLoanAccount,
                    onCreditLimitCallback = ::onCreditLimitCallback,
                )
            }
        }
    }

    /**
     * The Boolean parameters on these callbacks are ignored; they exist only to match the callback
     * types BillingScreen expects.
     */
    private fun onCreateLoanAccount(b: Boolean) {
        AppNavigator.getInstance().openPayCreditAccountFragment(
            applicationId,
            childFragmentManager
        ) {}
    }

    private fun onCreditLimitCallback(value: Boolean) {
        AppNavigator.getInstance().openAddCreditFragment(
            applicationId,
            childFragmentManager
        ) {}
    }

    private fun navigateToDeliveryFragment(value: Boolean) {
        AppNavigator.getInstance().openCheckoutOnboardingFromfragment(
            applicationId,
            CHECKOUT_ONBOARDING_BILLPAYMENT_FROM_FRAGMENT, requireActivity().supportFragmentManager, requireView()
        ) {}
    }

    private fun editBillingAddress(
        isEmpty: Boolean,
    ) {
        AppNavigator.getInstance()
            .openAddressFragment(applicationId, false, childFragmentManager) {}
    }


    private fun submitBill(value: Boolean) {
        billingViewModel.onRetryTransaction()
    }

    override fun onDestroyView() {
        // Cancels MainScope on view teardown; a cancelled scope cannot launch again if the view is
        // recreated.
        scope.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lending state emission cancels the empty-basket notification again while the view
        // is alive.
        lendingViewModel.state.observe(viewLifecycleOwner, { showNotification() })
    }
}
