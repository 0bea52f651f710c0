/*
 * Hosts the basket screen as a Hilt fragment whose view is a progress layout with a footer. The
 * content is driven by BasketScreenStateObserver, which is started on the view lifecycle scope
 * once the view exists. On each resume the fragment refreshes the home banner, invalidates the
 * footer binding, sets shouldRefresh and reports the visit to the Koin-provided
 * CartSummaryViewModel.
 */
package bazaar.tech.com.basket.uplift.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.ProgressRelativeBinding
import app.hilt.BasketScreenStateObserver
import app.hilt.HiltFragmentBase
import app.sheet.BottomSheetComposeFragment
import basket.viewmodel.CartSummaryViewModel
import bazaar.tech.com.categories.view.activity.HomeActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BasketFragmentV4 : HiltFragmentBase() {
    lateinit var binding: ProgressRelativeBinding
    val viewModel: CartSummaryViewModel by viewModel()
    /**
     * Created on first access, so the visibility check in onDestroyView creates the sheet even if
     * it was never shown.
     */
    val bottomSheetFragment by lazy {
        BottomSheetComposeFragment {}
    }
    var shouldRefresh: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false, because the fragment manager
        // attaches the returned root itself.
        binding = ProgressRelativeBinding.inflate(inflater, null, false)
        return binding.root
    }


    override fun onDestroyView() {
        // Dismissed before super so the sheet does not outlive this view.
        if (bottomSheetFragment.isVisible)
            bottomSheetFragment.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (activity != null)
            (activity as HomeActivity).getHomeNavHostFragment()?.updateBanner()
        binding.mFooter.footerView.invalidateAll()
        shouldRefresh = true
        viewModel.onBasketScreenVisit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view lifecycle scope, so observation stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            BasketScreenStateObserver(this@BasketFragmentV4).observe()
        }
    }
}
