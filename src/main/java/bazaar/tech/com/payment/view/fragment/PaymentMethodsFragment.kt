/*
 * Hosts a nested navigation graph for the payment screens in a container view. The graph's host is
 * created once and made the primary navigation fragment, so back presses reach the inner graph
 * first.
 */
package bazaar.tech.com.payment.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di5.FragmentInjector
import bazaar.tech.com.R

/**
 * The wallet's "Payment methods": hosts the payment screens' own graph (payment_methods_nav: the
 * saved cards, dest_deferred_action, then add card by action_deferred_action).
 */
class PaymentMethodsFragment : PaymentHiltFragment() {

    lateinit var contextWrapper: Context

    /** The payment screens' own nav controller. */
    val paymentsNavController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.payment_methods_host) as NavHostFragment).navController

    /**
     * Valid only after onViewCreated has committed the host. Before that, the lookup returns null
     * and the cast throws.
     */
    fun getNavController(): NavController = paymentsNavController

    override fun inject(injector: FragmentInjector) = injector.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.payment_methods_host }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On restore, the child fragment manager brings the host back by itself, so a second host
        // is only added on the first creation.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.payment_methods_nav)
            // commitNow adds the host synchronously, so the nav controller can be looked up as
            // soon as this method returns.
            childFragmentManager.beginTransaction()
                .replace(R.id.payment_methods_host, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
