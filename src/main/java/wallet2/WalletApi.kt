/*
 * Declares the three wallet operations as suspend calls, each wrapping its response model in an
 * ApiResult that WalletApiClient fills as Success or Failure.
 */
package wallet2

import com.tech.bazaar.shared.wallet.data.model.CreateWalletRequestModel
import com.tech.bazaar.shared.wallet.data.model.CreateWalletResponseModel
import com.tech.bazaar.shared.wallet.data.model.GetCurrentBalanceResponseModel
import com.tech.bazaar.shared.wallet.data.model.GetLedgerHistoryResponseModel
import network.connectivity.ApiResult

interface WalletApi {
    suspend fun createWallet(request: CreateWalletRequestModel?): ApiResult<CreateWalletResponseModel>
    suspend fun getBalance(walletId: String): ApiResult<GetCurrentBalanceResponseModel>
    suspend fun getStatement(page: Int, pageSize: Int): ApiResult<GetLedgerHistoryResponseModel>
}
