package app.wallet.ui

import app.wallet.TopUpConfigs
import androidx.lifecycle.lifecycleScope
import bazaar.tech.com.wallet.view.WalletFragment
import kotlinx.coroutines.launch

/**
 * Runs the availability check and opens the top-up options sheet only when it yields a non-null
 * result.
 */
class OnLoadTopupCoroutine(private val fragment: WalletFragment, private val amount: Double, private val topUpConfigs: TopUpConfigs) {
    suspend operator fun invoke() {
        val topUpConfigEvent = fragment.topUpConfigEvent
         val result   = topUpConfigEvent.isAvailable()

         if(result != null){
           // The sheet is launched in the view lifecycle scope, so it is cancelled if the
           // fragment's view is destroyed first.
           fragment.viewLifecycleOwner.lifecycleScope.launch {
               OpenBottomSheetCoroutine(fragment, amount, topUpConfigs)()
           }
         }

    }
}
