/*
 * Callers pass the chosen TopUpOptionsDetail to create() and get back the LoadCoinSharedViewModel
 * for that option. The implementation decides how the view model is built.
 */
package loadcoin

import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail

/**
 * Builds the digital top-up's shared view model for the chosen option (the fragment component's
 * TopUpDetailFactory).
 */
interface LoadCoinSharedViewModelFactory {
    fun create(detail: TopUpOptionsDetail): LoadCoinSharedViewModel
}
