/*
 * Fetches the top-up wallet configuration from the remote API and maps it into the two fixed
 * wallet options the UI shows. It caches the result in local preferences and wraps the outcome in
 * an ApiResult. The invoke operator drives the flow: a successful response with a body is
 * converted by the companion extension, while a failed response has its error body parsed by the
 * error mapper. Any thrown exception becomes NoInternet for a connectivity failure and a generic
 * error otherwise. getTopUpConfigKey only reads a stored preference value.
 */
package app.topup.config

import app.network.ApiResult
import errors.ErrorMapper
import app.topup.data.TopUpOptionsState
import com.tech.bazaar.topup.ui.topupoptions.enums.FeeType
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.topup.response.TopUpConfigResponseDto
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail

class TopUpConfigOptionUseCaseImpl(
    private val apiClient: TopUpOptionsState,
    private val errorParser: ErrorMapper,
) {
    fun getTopUpConfigKey(): String = apiClient.local.preferences.topUpConfigKey
    companion object {
        /**
         * Always builds two entries, EASY_PAISA then JAZZ_CASH, each enabled only when some item's
         * walletId equals the enum name. Limits and fee come from the first matching item and
         * default to 0.0. A missing feeType, or one matching no FeeType name, maps to
         * FeeType.UNKNOWN, so an empty list gives both options disabled with zero limits and fee
         * type UNKNOWN.
         */
        fun List<TopUpConfigResponseDto.TopUpConfigResponse>.toTopUpOptions(): TopUpOptions {
            return TopUpOptions(
                list = arrayListOf(
                    TopUpOptionsDetail(
                        optionDetail = OptionDetailType.EASY_PAISA,
                        isFree = true,
                        isEnabled = filter { it.walletId == OptionDetailType.EASY_PAISA.name }.isNotEmpty(),
                        isComingSoon = false,
                        minInput = find { it.walletId == OptionDetailType.EASY_PAISA.name }?.minValue ?: 0.0,
                        maxInput = find { it.walletId == OptionDetailType.EASY_PAISA.name }?.maxValue ?: 0.0,
                        fee = find { it.walletId == OptionDetailType.EASY_PAISA.name }?.fee ?: 0.0,
                        feeType = (find { it.walletId == OptionDetailType.EASY_PAISA.name }?.feeType ?: "UNKNOWN")
                            .let { type -> FeeType.values().find { it.name == type } ?: FeeType.UNKNOWN }
                    ),
                    TopUpOptionsDetail(
                        optionDetail = OptionDetailType.JAZZ_CASH,
                        isFree = false,
                        isEnabled = filter { it.walletId == OptionDetailType.JAZZ_CASH.name }.isNotEmpty(),
                        isComingSoon = false,
                        minInput = find { it.walletId == OptionDetailType.JAZZ_CASH.name }?.minValue ?: 0.0,
                        maxInput = find { it.walletId == OptionDetailType.JAZZ_CASH.name }?.maxValue ?: 0.0,
                        fee = find { it.walletId == OptionDetailType.JAZZ_CASH.name }?.fee ?: 0.0,
                        feeType = find { it.walletId == OptionDetailType.JAZZ_CASH.name }?.feeType.orEmpty()
                            .let { type -> FeeType.values().find { it.name == type } ?: FeeType.UNKNOWN }

                    )
                )
            )
        }
    }

    suspend operator fun invoke(): ApiResult<TopUpOptions> = try {
        val topUpConfigurationResponse = apiClient.remote.api.getTopUpConfig()
        val response = topUpConfigurationResponse.body()
        if (topUpConfigurationResponse.isSuccessful && response != null) {
            val options = response.body.toTopUpOptions()
            // The cache is written only on success, so a failed call leaves any previously stored
            // options in place.
            apiClient.local.preferences.topUpOptions = options
            ApiResult.Success(options)
        } else {
            val error = errorParser.parse(topUpConfigurationResponse.errorBody())
            ApiResult.Error(message = error.message, code = error.code)
        }
    } catch (e: Exception) {
        if (e is NoConnectivityException) {
            ApiResult.NoInternet()
        } else {
            ApiResult.Error(message = e.localizedMessage ?: "")
        }
    }
}
