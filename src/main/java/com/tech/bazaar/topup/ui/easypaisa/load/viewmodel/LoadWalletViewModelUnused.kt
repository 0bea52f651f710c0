/*
 * Holds the wallet's state for Compose and runs loadWallet when asked.
 */
package com.tech.bazaar.topup.ui.easypaisa.load.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiResult
import loadwallet.loadWallet
import kotlinx.coroutines.launch

/**
 * LoadWalletViewModel's members of another version, verbatim: its wallet state's types
 * (LoadWalletAmounts, WalletErrorModel, a two-parameter ApiResult) and loadWallet are in no file,
 * and refreshWallet's callers (the PIN screen's success, pending and failure dialogs) are out of
 * the build. Out of the build (build-exclude.txt).
 */
class LoadWalletViewModelUnused(val repository: WalletRepository) : ViewModel() {
 /**
  * Starts as Loading, so observers show progress before any result arrives; because this is
  * Compose state, each assignment recomposes its readers.
  */
 val walletState = mutableStateOf<ApiResult<LoadWalletAmounts, WalletErrorModel>>(
     ApiResult.Loading()
 )

 /**
  * Each call starts a new load in viewModelScope, so it is cancelled when the ViewModel is
  * cleared.
  */
 fun refreshWallet() {
  // Calls in quick succession run side by side; nothing cancels an earlier load.
  viewModelScope.launch {
   loadWallet()
  }
 }
}
