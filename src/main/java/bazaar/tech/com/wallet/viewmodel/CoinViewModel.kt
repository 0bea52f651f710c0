/*
 * Android view model that exposes a CoinUseCase and a single-delivery coinData event holder to the
 * screen that owns it.
 */
package bazaar.tech.com.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import livedata.SingleLiveEvent
import usecase.CoinUseCase

class CoinViewModel(
    application: Application,
    val coinUseCase: CoinUseCase,
) : AndroidViewModel(application) {
    val coinData = SingleLiveEvent<Any>()
}
