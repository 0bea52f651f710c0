package valretra

import util.ResultFactory
import source.AirtimeApi
import errors.ErrorMapper
import campaign.CampaignStatus
import airtime.AirtimeResponseState
import airtime.AirtimeResponseStateModel
import app.network.result.ApiResult
import com.tech.bazaar.airtime.data.remote.source.airtime.model.ValreTraRequestModel
import com.tech.bazaar.common.model.ErrorResponse
import java.io.IOException

/**
 * Turns an amount and the campaign's provider and msisdn into one airtime purchase request,
 * reported as an ApiResult.
 */
class ValreTraUseCaseImpl(
    private val remoteSource: AirtimeApi,
    private val errorParser: ErrorMapper
){
    suspend fun initiateValreTra(
        amount: String,
        campaignStatus: CampaignStatus
    ): ApiResult<AirtimeResponseStateModel> {
        return try {
            val provider = campaignStatus.source.provider
            val msisdn: String = campaignStatus.msisdn
            // The incoming string shadows here; every later use of amount is this parsed Double.
            val amount: Double = ResultFactory.parseAmount(amount)

            val requestData: ValreTraRequestModel =
                ValreTraRequestModel(
                    provider = provider, msisdn = msisdn,
                    amount = amount
                )
            val apiResponse = remoteSource.connection.api.purchaseValreTra(
                body = requestData
            )

            // Success is taken from the raw HTTP status alone; the response body is never read.
            if (apiResponse.raw().isSuccessful) {
                // The amount is recorded only after a successful response, so failed purchases are
                // never counted.
                remoteSource.recordAmount(amount)
                ApiResult.SuccessResult(
                    AirtimeResponseStateModel(
                        responseState = AirtimeResponseState.SUCCESS
                    )
                )
            } else {
                val errorResponse: ErrorResponse =
                    errorParser.parse(apiResponse.errorBody())
                ApiResult.ErrorResult(
                    AirtimeResponseStateModel(
                        errorMessage = if (!errorResponse.errors.isNullOrEmpty()) errorResponse.errors!![0] else "",
                        responseState = AirtimeResponseState.FAILURE,
                    ),
                    ""
                )
            }

        } catch (ex: IOException) {
            // Only IOException is caught, and its result carries the SUCCESS state inside an
            // ErrorResult; any other exception reaches the caller.
            ApiResult.ErrorResult(
                AirtimeResponseStateModel(
                    responseState = AirtimeResponseState.SUCCESS
                ),
                ""
            )
        }
    }
}
