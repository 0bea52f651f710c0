/*
 * Wallet screen view model that holds repositories, stores and use cases, plus observable holders
 * for ledger history, loading, errors, navigation, snackbar and banner state. Its only logic is
 * the static updateLedgerHistory, which wraps the view model's accumulated ledgerList and a given
 * LedgerState into a new LedgerHistoryModel and passes it to ledgerHistoryLiveData through j.
 */
package bazaar.tech.com.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import bazaar.tech.com.wallet.model.LedgerHistoryModel
import com.tech.bazaar.airtime.ui.base.AirtimeBannerProperties
import livedata.SingleLiveEvent
import noticeboard.NoticeBoardUseCase
import orchestrator.WalletOrchestrator
import profile.ProfileStore
import state.LedgerState
import store.WalletStore
import usecase.BalanceStore
import usecase.CoinUseCase
import user.SessionStore
import walletdata.WalletRepository

class WalletViewModel(
    val walletRepository: WalletRepository,
    val walletOrchestrator: WalletOrchestrator,
    val walletStore: WalletStore,
    val balanceStore: BalanceStore,
    val noticeBoardUseCase: NoticeBoardUseCase,
    val bannerUseCase: CoinUseCase,
    val profileStore: ProfileStore,
    val sessionStore: SessionStore,
    application: Application,
) : AndroidViewModel(application) {
    var totalBalance: Double = 0.0
    val ledgerHistoryLiveData = MutableLiveData<LedgerHistoryModel>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Ledger entries collected across pages; updateLedgerHistory assigns this list to ledgers in
     * each model it builds.
     */
    val ledgerList = ArrayList<LedgerHistoryModel.LedgerList>()
    val navigationEvents = SingleLiveEvent<Any>()
    val errorMessage = MutableLiveData<String>()
    /**
     * The banner starts with every flag false and empty strings, so observers receive a value
     * before any update arrives.
     */
    val bannerProperties =
        MutableLiveData<AirtimeBannerProperties>(AirtimeBannerProperties(false, false, "", "", false))
    val snackbarEvents = SingleLiveEvent<Any>()
    companion object {
        // JvmStatic lets Java callers invoke this as a static method on WalletViewModel without
        // going through Companion.
        @JvmStatic
        fun updateLedgerHistory(
            viewModel: WalletViewModel,
            pagination: LedgerState,
        ) {
            // A new model is built on each call, so observers always receive a distinct object
            // even when the list and pagination are unchanged.
            val result = LedgerHistoryModel().apply {
                ledgers = viewModel.ledgerList
                this.pagination = pagination
            }
            viewModel.ledgerHistoryLiveData.j(result)
        }
    }
}
