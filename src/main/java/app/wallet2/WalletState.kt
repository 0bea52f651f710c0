/*
 * Wallet state is either Init, or Success carrying a WalletUiStateModel.
 */
package app.wallet2

sealed class WalletState {
    data object Init : WalletState()
    data class Success(val data: WalletUiStateModel) : WalletState()
}
