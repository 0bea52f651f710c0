package bazaar.tech.com.orderhistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.orders.fragment.Hilt_OrderHistoryListFragment
import app.orders.fragment.OrderResultOrFactoryLambda
import app.orders.fragment.OrderSelectedLambda
import androidx.navigation.fragment.findNavController
import app.orderhistory.OrderHistoryScreen
import analytics4.OrderHistoryEvents
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Hosts the order history Compose screen in a fragment. onCreate registers a listener on the
 * parent manager for the "request_order_id" fragment result, tied to this fragment's lifecycle.
 * onCreateView builds a ComposeView and wires item clicks and the back press to lambdas remembered
 * per fragment instance. It also logs an order-confirmation event when the hosting activity was
 * started with ACTION_VIEW. The MainScope is cancelled when the view is destroyed.
 */
class OrderHistoryListFragment : Hilt_OrderHistoryListFragment(), KoinComponent {

    private val scope = MainScope()

    private val orderHistoryEvents: OrderHistoryEvents by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.setFragmentResultListener(
            "request_order_id",
            this,
            OrderResultOrFactoryLambda(0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrderHistoryScreen(onItemClick = remember(this@OrderHistoryListFragment) {
                    @Suppress("UNCHECKED_CAST")
                    (OrderSelectedLambda(this@OrderHistoryListFragment, 0) as (String) -> Unit)
                }, onBackClicked = remember(this@OrderHistoryListFragment) {
                    { findNavController().navigateUp(); Unit }
                })
            }


        }.also {

            // Checked on every view creation, so returning to this fragment under the same
            // activity intent logs the event again.
            if (activity?.intent?.action == Intent.ACTION_VIEW) {
                orderHistoryEvents.logOrderConfirmationClicked()
            }
        }
    }

        override fun onDestroyView() {
        scope.cancel()
        super.onDestroyView()
    }
}
