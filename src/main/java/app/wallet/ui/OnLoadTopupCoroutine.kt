package app.wallet.ui

import app.network.ApiResult
import app.wallet.TopUpConfigs
import androidx.lifecycle.lifecycleScope
import bazaar.tech.com.wallet.view.WalletFragment
import kotlinx.coroutines.launch

/**
 * Loads the top-up options (the config use case keeps them in the top-up preferences) and opens
 * the top-up options sheet only when they came back.
 */
class OnLoadTopupCoroutine(private val fragment: WalletFragment, private val amount: Double, private val topUpConfigs: TopUpConfigs) {
    suspend operator fun invoke() {
        val topUpConfigEvent = fragment.topUpConfigEvent
         val result   = (topUpConfigEvent() as? ApiResult.Success)?.data

         if(result != null){
           // The sheet is launched in the view lifecycle scope, so it is cancelled if the
           // fragment's view is destroyed first.
           fragment.viewLifecycleOwner.lifecycleScope.launch {
               OpenBottomSheetCoroutine(fragment, amount, topUpConfigs)()
           }
         }

    }
}
