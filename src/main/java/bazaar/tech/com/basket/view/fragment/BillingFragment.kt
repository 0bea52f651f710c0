/*
 * Shows the billing screen as a Compose view backed by a Koin BillingViewModel built from the
 * fragment arguments. Before composing, it gets the system AlarmManager and uses a
 * NotificationScheduler to cancel the basket-empty notification. A submit from the screen asks the
 * view model to retry the transaction. A successful order is passed to DispatchCallback along with
 * this fragment and the value 3. A MainScope is cancelled when the view is destroyed.
 */
package bazaar.tech.com.basket.view.fragment

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import bazaar.tech.com.R
import bazaar.tech.com.dialog.DialogFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.billing.state.BillingViewModel
import app.milestone.MilestoneProgressUpdater
import app.di11.BillingFragmentBase
import app.navhost.util.DispatchCallback
import app.address.ui.BillingScreen
import notification.alarm.NotificationScheduler

@AndroidEntryPoint
class BillingFragment : BillingFragmentBase() {
    lateinit var alarmManager: AlarmManager
    lateinit var notificationHandler: NotificationScheduler
    @Inject
    lateinit var dialogController: DialogFactory
    @Inject
    lateinit var milestoneProgressUpdater: MilestoneProgressUpdater
    private val scope = MainScope()

    /**
     * The fragment arguments Bundle is passed to the view model's Koin factory as its parameter.
     */
    private val billingViewModel: BillingViewModel by viewModel(parameters = { parametersOf(arguments) })

    fun showNotification() {
        // Built here rather than injected. alarmManager must already be assigned, which
        // onCreateView does before calling this method.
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
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        showNotification()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lives
            // exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BillingScreen(
                    model = billingViewModel,
                    onSubmit = ::submitBill,
                    onOrderSuccess = { DispatchCallback(this@BillingFragment, 3).invoke(it) },
                )
            }
        }
    }


    private fun submitBill(value: Boolean) {
        billingViewModel.onRetryTransaction()
    }

    override fun onDestroyView() {
        // Cancelled here so that any coroutines in this scope stop together with the view.
        scope.cancel()
        super.onDestroyView()
    }
}
