/*
 * Shows one order's details in a Compose screen hosted by a fragment, reading the order id and a
 * just-placed flag from the fragment arguments. The screen's back and continue-shopping actions go
 * to navigation and activity calls here, while analytics and reorder actions go to the injected
 * view model. The navigation controller is captured in onViewCreated, so the back handler depends
 * on the view having been created first.
 */
package bazaar.tech.com.confirmation

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import bazaar.tech.com.R
import bazaar.tech.com.categories.view.activity.HomeActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import javax.inject.Inject
import app.confirmation.view.OrderDetailsScreen
import bazaar.tech.com.orderhistory.viewmodel.OrderViewModel

class OrderDetailsFragment : BaseFragment() {
    @Inject
    lateinit var viewModel: OrderViewModel

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle rather than to window
        // detachment, so the screen survives while the fragment view is kept on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val orderId = arguments?.getString("order_id").orEmpty()
            // getBoolean already returns false for a missing key; the elvis only covers a null
            // arguments bundle, just as orEmpty turns a missing id into an empty string.
            val justPlacedOrder = arguments?.getBoolean("just_placed_order") ?: false
            OrderDetailsScreen(
                orderId,
                justPlacedOrder,
                null,
                null,
                null,
                ::onBackHandler,
                ::continueShopping,
                { event, params -> viewModel.logAnalytics(event, params) },
                { viewModel.reorderItem(it) },
                {},
            )
        }
    }

    /**
     * The cast assumes the host is HomeActivity; any other host throws a ClassCastException here.
     */
    override fun onPause() {
        (requireActivity() as HomeActivity).setToolbarTitle("", false)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
    }

    /**
     * Pops this screen, then also pops the confirmation screen if it sits directly below, so that
     * back from a just-placed order does not return to the confirmation step. It then returns to the
     * profile screen.
     */
    private fun onBackHandler() {
        navController.popBackStack()
        if (navController.currentDestination?.id == R.id.orderConfirmationFragment) {
            navController.popBackStack()
        }

        // With inclusive false the profile screen stays on top; if it is not in the back stack,
        // this call pops nothing and returns false.
        navController.popBackStack(R.id.profileOptionsFragment, false)
    }

    private fun continueShopping() {
        (requireActivity() as HomeActivity).resetBack()
        // The current activity is finished before a fresh home activity is started with the home
        // area key.
        requireActivity().finish()
        (requireActivity() as HomeActivity).startHomeActivity(homeAreaKey = "home")
    }
}
