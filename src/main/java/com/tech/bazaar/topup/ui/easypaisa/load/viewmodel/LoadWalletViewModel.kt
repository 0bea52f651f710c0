package com.tech.bazaar.topup.ui.easypaisa.load.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import com.tech.bazaar.topup.data.remote.topup.response.TopUpResponseModel
import wallet.WalletRepository

class LoadWalletViewModel(val repository: WalletRepository) : ViewModel() {


 /**
  * Null while the PIN request is under way, so the screen shows progress until the first result
  * arrives.
  */
 val walletState = mutableStateOf<ApiResult<TopUpResponseModel.TopUpDataModel>?>(
     null
 )
}
