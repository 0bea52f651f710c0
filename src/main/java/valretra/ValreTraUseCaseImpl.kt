/*
 * Builds one request from the load's telco id, its promoId as the phone number and the parsed
 * amount, sends it through the repository's API, and maps the HTTP outcome to an ApiResult. On
 * success the amount is recorded in the repository before the result is built; a failed response
 * is decoded by the ErrorMapper, and only its first error message is kept.
 */
package valretra

import util.ResultFactory
import airtimerepo.AirtimeRepository
import errors.ErrorMapper
import details.LoadDetails
import airtime.AirtimeResponseState
import airtime.AirtimeResponseStateModel
import app.network.result.ApiResult
import com.tech.bazaar.airtime.data.remote.source.airtime.model.ValreTraRequestModel
import com.tech.bazaar.network.api.ErrorResponse
import java.io.IOException

/**
 * Turns an amount and the load's telco and number into one airtime purchase request,
 * reported as an ApiResult.
 */
class ValreTraUseCaseImpl(
    private val remoteSource: AirtimeRepository,
    private val errorParser: ErrorMapper
){
    suspend fun initiateValreTra(
        amount: String,
        loadDetails: LoadDetails
    ): ApiResult<AirtimeResponseStateModel> {
        return try {
            // A null telcoConfig throws here, before any request is sent.
            val provider = loadDetails.telcoConfig!!.telcoId
            val msisdn: String = loadDetails.promoId
            // This Double shadows the String parameter of the same name from here on.
            val amount: Double = ResultFactory.parseAmount(amount)

            val requestData: ValreTraRequestModel =
                ValreTraRequestModel(
                    telcoId = provider, phoneNumber = msisdn,
                    amount = amount
                )
            val apiResponse = remoteSource.connection.api.purchaseValreTra(
                valreTraModel = requestData
            )

            // raw() is the underlying HTTP response; isSuccessful holds for status codes 200
            // through 299.
            if (apiResponse.raw().isSuccessful) {
                // The amount is recorded only after a successful response, never on failure.
                remoteSource.recordAmount(amount)
                ApiResult.SuccessResult(
                    AirtimeResponseStateModel(
                        state = AirtimeResponseState.SUCCESS
                    )
                )
            } else {
                val errorResponse: ErrorResponse =
                    errorParser.parse(apiResponse.errorBody())
                // Null or empty errors give the message ""; for errors ["A", "B"] the message is
                // "A" and later entries are dropped.
                ApiResult.ErrorResult(
                    AirtimeResponseStateModel(
                        message = if (!errorResponse.errors.isNullOrEmpty()) errorResponse.errors!![0] else "",
                        state = AirtimeResponseState.FAILURE,
                    ),
                    ""
                )
            }

        } catch (ex: IOException) {
            // Only IOException is caught, and its result carries the FAILURE state inside an
            // ErrorResult; any other exception reaches the caller.
            ApiResult.ErrorResult(
                AirtimeResponseStateModel(
                    state = AirtimeResponseState.FAILURE
                ),
                ""
            )
        }
    }
}
