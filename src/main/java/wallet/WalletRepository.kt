/*
 * Sends the digital top-up for the selected option and turns every outcome into an ApiResult. The
 * outcome is either success with the response data, an error parsed from the error body, no
 * internet, or any other exception's message. Nothing is thrown to the caller.
 */
package wallet

import app.network.ApiResult
import app.topup.data.TopUpOptionsState
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpResponseModel
import errors.ErrorMapper

/**
 * Loads the wallet from a payment wallet (the digital top-up): the request that makes the
 * customer's payment wallet ask for its PIN.
 */
class WalletRepository(private val state: TopUpOptionsState, private val errorParser: ErrorMapper) {

    /**
     * Asks the selected payment wallet (the top-up preferences' selected option, e.g. EASY_PAISA)
     * for [amount] from the account on [phoneNumber]. Failures come back as ApiResult, as the
     * config use case's do.
     */
    suspend fun requestPin(phoneNumber: String, amount: Double): ApiResult<TopUpResponseModel.TopUpDataModel> = try {
        // The option's enum name is sent as the wallet id in the API path or query.
        val walletId = state.local.preferences.selectedOption?.name.orEmpty()
        val response = state.remote.api.createDigitalTopUp(walletId, TopUpRequestModel(phoneNumber, amount))
        val data = response.body()?.responseData
        // A successful reply with no responseData still counts as an error. Retrofit gives no
        // error body on a successful reply, so the parser then receives null.
        if (response.isSuccessful && data != null) {
            ApiResult.Success(data)
        } else {
            val error = errorParser.parse(response.errorBody())
            ApiResult.Error(message = error.message, code = error.code)
        }
    } catch (e: Exception) {
        // A NoConnectivityException is told apart from other exceptions and carries no message or
        // code.
        if (e is NoConnectivityException) {
            ApiResult.NoInternet()
        } else {
            // These errors carry no code, and a null localized message becomes an empty string.
            ApiResult.Error(message = e.localizedMessage ?: "")
        }
    }
}
