/*
 * Shows the paid credit transactions in a plain list. The list's adapter is created in
 * onCreateView, and onViewCreated streams paged data for transactions with status COMPLETED into
 * it. Pages from the repository pass through MappedGalvedorFlow before reaching the adapter.
 * Failures go to PaidGalvedorErrorHandler instead of ending the view's coroutine with an
 * exception.
 */
package app.credit.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.analytics2.BannerAnalytics
import app.onboarding.coroutines.MappedGalvedorFlow
import app.onboarding.coroutines.PaidGalvedorErrorHandler
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPaidViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import onboarding.lending.GalvedorDetailAdapter

/**
 * The credit details' PAID tab: the customer's completed credit transactions, paged, each with its
 * repayment date.
 */
class CreditDetailPaidFragment : HiltInjectedFragment() {

    @Inject
    lateinit var appEvents: BannerAnalytics

    val creditDetailPaidViewModel: CreditDetailPaidViewModel by viewModels()

    lateinit var adapter: GalvedorDetailAdapter

    /**
     * The adapter is stored in the lateinit field here, before onViewCreated collects into it. A
     * new adapter is made for each view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        transactionList(GalvedorDetailAdapter(viewLifecycleOwner, requireContext()).also { adapter = it })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = creditDetailPaidViewModel
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with a fresh adapter if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Kind 0 maps the paid pages (PaidGalvedorListCollector).
            MappedGalvedorFlow(viewModel.repository.fetchGalvedorDetails(arrayListOf("COMPLETED")), viewModel, 0)
                .catch { PaidGalvedorErrorHandler(this, it) }
                .collectLatest {
                    // collectLatest cancels a submitData that is still running when a newer
                    // PagingData arrives. Because generics are erased, the cast only checks that
                    // the value is a PagingData.
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitData(it as PagingData<GalvedorDetailModel>)
                }
        }
    }
}
