/*
 * Immutable snapshot of wallet screen state; callers must supply services and the guest flag,
 * while other fields default to empty or false values.
 */
package app.wallet2

import app.defaults.LendingStatus
import app.wallet.TopUpConfigs

data class WalletUiStateModel(
    val walletDetails: WalletDetailUiStateModel = WalletDetailUiStateModel(),
    val walletServices: WalletServices,
    val isError: Pair<Boolean, String> = Pair(false, ""),
    val isGuest:Boolean,
    val lendingStatus: LendingStatus = LendingStatus(),
    val topUpConfigs: TopUpConfigs = TopUpConfigs(false,false)
)
