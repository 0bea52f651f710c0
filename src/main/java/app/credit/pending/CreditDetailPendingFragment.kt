/*
 * Shows the pending credit transactions in the same list layout as the paid tab. onCreateView
 * builds the list and its adapter, and onViewCreated starts CreditDetailsPendingObserver, which is
 * given the fragment itself.
 */
package app.credit.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.BannerAnalytics
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPendingViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.lending.GalvedorDetailAdapter

/**
 * The credit details' PENDING tab: the customer's pending and confirmed credit transactions, paged,
 * an overdue one marked with its days past the repayment date.
 */
class CreditDetailPendingFragment : HiltInjectedScreenFragment() {

    @Inject
    lateinit var appEvents: BannerAnalytics

    val creditDetailPendingViewModel: CreditDetailPendingViewModel by viewModels()

    lateinit var adapter: GalvedorDetailAdapter

    /**
     * The adapter field is set while the view is built, so it exists before onViewCreated starts
     * the observer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        transactionList(GalvedorDetailAdapter(viewLifecycleOwner, requireContext()).also { adapter = it })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            CreditDetailsPendingObserver(this@CreditDetailPendingFragment).invoke()
        }
    }
}

/** A credit details tab's page (PENDING or PAID): its transactions in a vertical list over [adapter]. */
fun Fragment.transactionList(adapter: GalvedorDetailAdapter): View = RecyclerView(requireContext()).apply {
    // The list and its layout manager use the fragment's context and are created anew on every
    // call.
    layoutManager = LinearLayoutManager(context)
    // this. is needed because the parameter has the same name as RecyclerView's adapter property.
    this.adapter = adapter
}
