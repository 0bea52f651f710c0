package app.credit.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = GalvedorDetailAdapter(viewLifecycleOwner, requireContext())
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CreditDetailPendingFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            CreditDetailsPendingObserver(this@CreditDetailPendingFragment).invoke()
        }
    }
}
