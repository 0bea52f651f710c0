package com.tech.bazaar.topup.ui.easypaisa.load.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import wallet.WalletRepository
import loadwallet.loadWallet
import kotlinx.coroutines.launch

class LoadWalletViewModel(val repository: WalletRepository) : ViewModel() {


 /**
  * Starts as Loading so the screen shows progress until the first result arrives.
  */
 val walletState = mutableStateOf<ApiResult<LoadWalletAmounts, WalletErrorModel>>(
     ApiResult.Loading()
 )

 /**
  * Each call starts a new load in viewModelScope, so it is cancelled when the ViewModel is
  * cleared.
  */
 fun refreshWallet() {
  viewModelScope.launch {
   loadWallet()
  }
 }
}
